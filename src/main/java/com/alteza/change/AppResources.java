/*
 * Holds the app's resource IDs as int constants, one nested class per group, with no methods and
 * no mutable state, so callers read them statically. Each field carries a support-library resource
 * annotation, and that annotation, not the class name, tells which kind of resource ID the value
 * is: for example, fields in Layout are marked @IdRes and fields in Id are marked @DrawableRes.
 * Within each group the values run as a consecutive block, and the blocks of different groups do
 * not overlap. All fields are compile-time constants, so javac copies their values into every
 * class that uses them, and any change here means recompiling those users.
 */
package com.alteza.change;

import android.support.annotation.StringRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;

/**
 * App的资源
 */
public final class AppResources {

    public static final class Color2 {
        /**
         * First colour constant and the base of the block; each later field in this class is this
         * value plus its position, so w, the 23rd field, is 2131099649 + 22 = 2131099671.
         */
        @ColorRes
        public static final int a = 2131099649;
        @ColorRes
        public static final int b = 2131099650;
        @ColorRes
        public static final int c = 2131099651;
        @ColorRes
        public static final int d = 2131099652;
        @ColorRes
        public static final int e = 2131099653;
        @ColorRes
        public static final int f = 2131099654;
        @ColorRes
        public static final int g = 2131099655;
        @ColorRes
        public static final int h = 2131099656;
        @ColorRes
        public static final int i = 2131099657;
        @ColorRes
        public static final int j = 2131099658;
        @ColorRes
        public static final int k = 2131099659;
        @ColorRes
        public static final int l = 2131099660;
        @ColorRes
        public static final int m = 2131099661;
        @ColorRes
        public static final int n = 2131099662;
        @ColorRes
        public static final int o = 2131099663;
        @ColorRes
        public static final int p = 2131099664;
        @ColorRes
        public static final int q = 2131099665;
        @ColorRes
        public static final int r = 2131099666;
        @ColorRes
        public static final int s = 2131099667;
        @ColorRes
        public static final int t = 2131099668;
        @ColorRes
        public static final int u = 2131099669;
        @ColorRes
        public static final int v = 2131099670;
        @ColorRes
        public static final int w = 2131099671;
        @ColorRes
        public static final int x = 2131099672;
        @ColorRes
        public static final int y = 2131099673;
        @ColorRes
        public static final int z = 2131099674;
        @ColorRes
        public static final int A = 2131099675;
        @ColorRes
        public static final int B = 2131099676;
        @ColorRes
        public static final int C = 2131099677;
        @ColorRes
        public static final int D = 2131099678;
        @ColorRes
        public static final int E = 2131099679;
        @ColorRes
        public static final int F = 2131099680;
        @ColorRes
        public static final int G = 2131099681;
        @ColorRes
        public static final int H = 2131099682;
        @ColorRes
        public static final int I = 2131099683;
        @ColorRes
        public static final int J = 2131099684;
        @ColorRes
        public static final int K = 2131099685;
        @ColorRes
        public static final int L = 2131099686;
        @ColorRes
        public static final int M = 2131099687;
        @ColorRes
        public static final int N = 2131099688;
        @ColorRes
        public static final int O = 2131099689;
        @ColorRes
        public static final int P = 2131099690;
        @ColorRes
        public static final int Q = 2131099691;
        @ColorRes
        public static final int R = 2131099692;
        @ColorRes
        public static final int S = 2131099693;
        @ColorRes
        public static final int T = 2131099694;
        @ColorRes
        public static final int U = 2131099695;
        @ColorRes
        public static final int V = 2131099696;
        @ColorRes
        public static final int W = 2131099697;
        @ColorRes
        public static final int X = 2131099698;
        @ColorRes
        public static final int Y = 2131099699;
        @ColorRes
        public static final int Z = 2131099700;
        /**
         * Lowercase double-letter names start here, right after Z, and the values continue without
         * a gap: Z is 2131099700 and aa is 2131099701.
         */
        @ColorRes
        public static final int aa = 2131099701;
        @ColorRes
        public static final int ab = 2131099702;
        @ColorRes
        public static final int ac = 2131099703;
        @ColorRes
        public static final int ad = 2131099704;
        @ColorRes
        public static final int ae = 2131099705;
        @ColorRes
        public static final int af = 2131099706;
        @ColorRes
        public static final int ag = 2131099707;
        @ColorRes
        public static final int ah = 2131099708;
        @ColorRes
        public static final int ai = 2131099709;
        @ColorRes
        public static final int aj = 2131099710;
        @ColorRes
        public static final int ak = 2131099711;
        @ColorRes
        public static final int al = 2131099712;
        @ColorRes
        public static final int am = 2131099713;
        @ColorRes
        public static final int an = 2131099714;
        @ColorRes
        public static final int ao = 2131099715;
        @ColorRes
        public static final int ap = 2131099716;
        @ColorRes
        public static final int aq = 2131099717;
        @ColorRes
        public static final int ar = 2131099718;
        @ColorRes
        public static final int as = 2131099719;
        @ColorRes
        public static final int at = 2131099720;
        @ColorRes
        public static final int au = 2131099721;
        @ColorRes
        public static final int av = 2131099722;
        @ColorRes
        public static final int aw = 2131099723;
        @ColorRes
        public static final int ax = 2131099724;
        @ColorRes
        public static final int ay = 2131099725;
        @ColorRes
        public static final int az = 2131099726;
        /**
         * Mixed-case names start here after az (2131099726), still one apart, so aA is 2131099727.
         */
        @ColorRes
        public static final int aA = 2131099727;
        @ColorRes
        public static final int aB = 2131099728;
        @ColorRes
        public static final int aC = 2131099729;
        @ColorRes
        public static final int aD = 2131099730;
        @ColorRes
        public static final int aE = 2131099731;
        @ColorRes
        public static final int aF = 2131099732;
        @ColorRes
        public static final int aG = 2131099733;
        @ColorRes
        public static final int aH = 2131099734;
        @ColorRes
        public static final int aI = 2131099735;
        @ColorRes
        public static final int aJ = 2131099736;
        @ColorRes
        public static final int aK = 2131099737;
        @ColorRes
        public static final int aL = 2131099738;
        @ColorRes
        public static final int aM = 2131099739;
        @ColorRes
        public static final int aN = 2131099740;
        @ColorRes
        public static final int aO = 2131099741;
        @ColorRes
        public static final int aP = 2131099742;
        @ColorRes
        public static final int aQ = 2131099743;
        @ColorRes
        public static final int aR = 2131099744;
        @ColorRes
        public static final int aS = 2131099745;
        @ColorRes
        public static final int aT = 2131099746;
        @ColorRes
        public static final int aU = 2131099747;
        /**
         * Last colour constant; it equals a + 99 (2131099649 + 99 = 2131099748), which shows the
         * 100 fields from a to aV fill the block with no gap.
         */
        @ColorRes
        public static final int aV = 2131099748;
    }

    public static final class Animator2 {
        /**
         * Base of the block; y is this value + 24 = 2130903065, which matches its declared value.
         */
        @android.support.annotation.ArrayRes
        public static final int a = 2130903041;
        @android.support.annotation.ArrayRes
        public static final int b = 2130903042;
        @android.support.annotation.ArrayRes
        public static final int c = 2130903043;
        @android.support.annotation.ArrayRes
        public static final int d = 2130903044;
        @android.support.annotation.ArrayRes
        public static final int e = 2130903045;
        @android.support.annotation.ArrayRes
        public static final int f = 2130903046;
        @android.support.annotation.ArrayRes
        public static final int g = 2130903047;
        @android.support.annotation.ArrayRes
        public static final int h = 2130903048;
        @android.support.annotation.ArrayRes
        public static final int i = 2130903049;
        @android.support.annotation.ArrayRes
        public static final int j = 2130903050;
        @android.support.annotation.ArrayRes
        public static final int k = 2130903051;
        @android.support.annotation.ArrayRes
        public static final int l = 2130903052;
        @android.support.annotation.ArrayRes
        public static final int m = 2130903053;
        @android.support.annotation.ArrayRes
        public static final int n = 2130903054;
        @android.support.annotation.ArrayRes
        public static final int o = 2130903055;
        @android.support.annotation.ArrayRes
        public static final int p = 2130903056;
        @android.support.annotation.ArrayRes
        public static final int q = 2130903057;
        @android.support.annotation.ArrayRes
        public static final int r = 2130903058;
        @android.support.annotation.ArrayRes
        public static final int s = 2130903059;
        @android.support.annotation.ArrayRes
        public static final int t = 2130903060;
        @android.support.annotation.ArrayRes
        public static final int u = 2130903061;
        @android.support.annotation.ArrayRes
        public static final int v = 2130903062;
        @android.support.annotation.ArrayRes
        public static final int w = 2130903063;
        @android.support.annotation.ArrayRes
        public static final int x = 2130903064;
        @android.support.annotation.ArrayRes
        public static final int y = 2130903065;
    }

    public static final class Layout {
        /**
         * Lowest value in the group; the single letters a to z take 2131492865 to 2131492890, even
         * though most of them are declared much further down.
         */
        @IdRes
        public static final int a = 2131492865;
        /**
         * Declared second but numbered well past the single letters: aA is 2131492943, 26 above aa
         * (2131492917), because the aA to aZ names follow az in value order.
         */
        @IdRes
        public static final int aA = 2131492943;
        @IdRes
        public static final int aB = 2131492944;
        @IdRes
        public static final int aC = 2131492945;
        @IdRes
        public static final int aD = 2131492946;
        @IdRes
        public static final int aE = 2131492947;
        @IdRes
        public static final int aF = 2131492948;
        @IdRes
        public static final int aG = 2131492949;
        @IdRes
        public static final int aH = 2131492950;
        @IdRes
        public static final int aI = 2131492951;
        @IdRes
        public static final int aJ = 2131492952;
        @IdRes
        public static final int aK = 2131492953;
        @IdRes
        public static final int aL = 2131492954;
        @IdRes
        public static final int aM = 2131492955;
        @IdRes
        public static final int aN = 2131492956;
        @IdRes
        public static final int aO = 2131492957;
        @IdRes
        public static final int aP = 2131492958;
        @IdRes
        public static final int aQ = 2131492959;
        @IdRes
        public static final int aR = 2131492960;
        @IdRes
        public static final int aS = 2131492961;
        @IdRes
        public static final int aT = 2131492962;
        @IdRes
        public static final int aU = 2131492963;
        @IdRes
        public static final int aV = 2131492964;
        @IdRes
        public static final int aW = 2131492965;
        @IdRes
        public static final int aX = 2131492966;
        @IdRes
        public static final int aY = 2131492967;
        @IdRes
        public static final int aZ = 2131492968;
        /**
         * Single letters resume here after aZ: b is 2131492866, one above a, while its neighbour
         * above, aZ, is 2131492968.
         */
        @IdRes
        public static final int b = 2131492866;
        /**
         * The ba to bz names follow aZ in value: aZ is 2131492968 and ba is 2131492969.
         */
        @IdRes
        public static final int ba = 2131492969;
        @IdRes
        public static final int bb = 2131492970;
        @IdRes
        public static final int bc = 2131492971;
        @IdRes
        public static final int bd = 2131492972;
        @IdRes
        public static final int be = 2131492973;
        @IdRes
        public static final int bf = 2131492974;
        @IdRes
        public static final int bg = 2131492975;
        @IdRes
        public static final int bh = 2131492976;
        @IdRes
        public static final int bi = 2131492977;
        @IdRes
        public static final int bj = 2131492978;
        @IdRes
        public static final int bk = 2131492979;
        @IdRes
        public static final int bl = 2131492980;
        @IdRes
        public static final int bm = 2131492981;
        @IdRes
        public static final int bn = 2131492982;
        @IdRes
        public static final int bo = 2131492983;
        @IdRes
        public static final int bp = 2131492984;
        @IdRes
        public static final int bq = 2131492985;
        @IdRes
        public static final int br = 2131492986;
        @IdRes
        public static final int bs = 2131492987;
        @IdRes
        public static final int bt = 2131492988;
        @IdRes
        public static final int bu = 2131492989;
        @IdRes
        public static final int bv = 2131492990;
        @IdRes
        public static final int bw = 2131492991;
        @IdRes
        public static final int bx = 2131492992;
        @IdRes
        public static final int by = 2131492993;
        @IdRes
        public static final int bz = 2131492994;
        /**
         * c is 2131492867, one above b, and it interrupts the run of two-letter names.
         */
        @IdRes
        public static final int c = 2131492867;
        /**
         * cA to cZ follow cz in value (cz is 2131493046, cA is 2131493047), so this block belongs
         * after the ca to cz entries declared further down.
         */
        @IdRes
        public static final int cA = 2131493047;
        @IdRes
        public static final int cB = 2131493048;
        @IdRes
        public static final int cC = 2131493049;
        @IdRes
        public static final int cD = 2131493050;
        @IdRes
        public static final int cE = 2131493051;
        @IdRes
        public static final int cF = 2131493052;
        @IdRes
        public static final int cG = 2131493053;
        @IdRes
        public static final int cH = 2131493054;
        @IdRes
        public static final int cI = 2131493055;
        @IdRes
        public static final int cJ = 2131493056;
        @IdRes
        public static final int cK = 2131493057;
        @IdRes
        public static final int cL = 2131493058;
        @IdRes
        public static final int cM = 2131493059;
        @IdRes
        public static final int cN = 2131493060;
        @IdRes
        public static final int cO = 2131493061;
        @IdRes
        public static final int cP = 2131493062;
        @IdRes
        public static final int cQ = 2131493063;
        @IdRes
        public static final int cR = 2131493064;
        @IdRes
        public static final int cS = 2131493065;
        @IdRes
        public static final int cT = 2131493066;
        @IdRes
        public static final int cU = 2131493067;
        @IdRes
        public static final int cV = 2131493068;
        @IdRes
        public static final int cW = 2131493069;
        @IdRes
        public static final int cX = 2131493070;
        @IdRes
        public static final int cY = 2131493071;
        @IdRes
        public static final int cZ = 2131493072;
        /**
         * d is 2131492868, continuing a, b, c.
         */
        @IdRes
        public static final int d = 2131492868;
        /**
         * da follows cZ in value: cZ is 2131493072 and da is 2131493073.
         */
        @IdRes
        public static final int da = 2131493073;
        @IdRes
        public static final int db = 2131493074;
        @IdRes
        public static final int dc = 2131493075;
        @IdRes
        public static final int dd = 2131493076;
        @IdRes
        public static final int de = 2131493077;
        @IdRes
        public static final int df = 2131493078;
        @IdRes
        public static final int dg = 2131493079;
        @IdRes
        public static final int dh = 2131493080;
        @IdRes
        public static final int di = 2131493081;
        @IdRes
        public static final int dj = 2131493082;
        @IdRes
        public static final int dk = 2131493083;
        @IdRes
        public static final int dl = 2131493084;
        @IdRes
        public static final int dm = 2131493085;
        @IdRes
        public static final int dn = 2131493086;
        /**
         * Holds the value between dn (2131493086) and dp (2131493088). Callers must use the name
         * doValue, because do is a reserved word in Java and cannot be a field name.
         */
        @IdRes
        public static final int doValue = 2131493087;
        @IdRes
        public static final int dp = 2131493088;
        @IdRes
        public static final int dq = 2131493089;
        @IdRes
        public static final int dr = 2131493090;
        @IdRes
        public static final int ds = 2131493091;
        @IdRes
        public static final int dt = 2131493092;
        @IdRes
        public static final int du = 2131493093;
        @IdRes
        public static final int dv = 2131493094;
        @IdRes
        public static final int dw = 2131493095;
        @IdRes
        public static final int dx = 2131493096;
        @IdRes
        public static final int dy = 2131493097;
        @IdRes
        public static final int dz = 2131493098;
        /**
         * From e onward the single letters are declared in order and continue the run: e is
         * 2131492869, up to z at 2131492890.
         */
        @IdRes
        public static final int e = 2131492869;
        @IdRes
        public static final int f = 2131492870;
        @IdRes
        public static final int g = 2131492871;
        @IdRes
        public static final int h = 2131492872;
        @IdRes
        public static final int i = 2131492873;
        @IdRes
        public static final int j = 2131492874;
        @IdRes
        public static final int k = 2131492875;
        @IdRes
        public static final int l = 2131492876;
        @IdRes
        public static final int m = 2131492877;
        @IdRes
        public static final int n = 2131492878;
        @IdRes
        public static final int o = 2131492879;
        @IdRes
        public static final int p = 2131492880;
        @IdRes
        public static final int q = 2131492881;
        @IdRes
        public static final int r = 2131492882;
        @IdRes
        public static final int s = 2131492883;
        @IdRes
        public static final int t = 2131492884;
        @IdRes
        public static final int u = 2131492885;
        @IdRes
        public static final int v = 2131492886;
        @IdRes
        public static final int w = 2131492887;
        @IdRes
        public static final int x = 2131492888;
        @IdRes
        public static final int y = 2131492889;
        @IdRes
        public static final int z = 2131492890;
        /**
         * Uppercase single letters follow z in value: z is 2131492890 and A is 2131492891, running
         * up to Z at 2131492916.
         */
        @IdRes
        public static final int A = 2131492891;
        @IdRes
        public static final int B = 2131492892;
        @IdRes
        public static final int C = 2131492893;
        @IdRes
        public static final int D = 2131492894;
        @IdRes
        public static final int E = 2131492895;
        @IdRes
        public static final int F = 2131492896;
        @IdRes
        public static final int G = 2131492897;
        @IdRes
        public static final int H = 2131492898;
        @IdRes
        public static final int I = 2131492899;
        @IdRes
        public static final int J = 2131492900;
        @IdRes
        public static final int K = 2131492901;
        @IdRes
        public static final int L = 2131492902;
        @IdRes
        public static final int M = 2131492903;
        @IdRes
        public static final int N = 2131492904;
        @IdRes
        public static final int O = 2131492905;
        @IdRes
        public static final int P = 2131492906;
        @IdRes
        public static final int Q = 2131492907;
        @IdRes
        public static final int R = 2131492908;
        @IdRes
        public static final int S = 2131492909;
        @IdRes
        public static final int T = 2131492910;
        @IdRes
        public static final int U = 2131492911;
        @IdRes
        public static final int V = 2131492912;
        @IdRes
        public static final int W = 2131492913;
        @IdRes
        public static final int X = 2131492914;
        @IdRes
        public static final int Y = 2131492915;
        @IdRes
        public static final int Z = 2131492916;
        /**
         * aa to az follow Z: Z is 2131492916 and aa is 2131492917, up to az at 2131492942, which
         * is one below aA declared near the top.
         */
        @IdRes
        public static final int aa = 2131492917;
        @IdRes
        public static final int ab = 2131492918;
        @IdRes
        public static final int ac = 2131492919;
        @IdRes
        public static final int ad = 2131492920;
        @IdRes
        public static final int ae = 2131492921;
        @IdRes
        public static final int af = 2131492922;
        @IdRes
        public static final int ag = 2131492923;
        @IdRes
        public static final int ah = 2131492924;
        @IdRes
        public static final int ai = 2131492925;
        @IdRes
        public static final int aj = 2131492926;
        @IdRes
        public static final int ak = 2131492927;
        @IdRes
        public static final int al = 2131492928;
        @IdRes
        public static final int am = 2131492929;
        @IdRes
        public static final int an = 2131492930;
        @IdRes
        public static final int ao = 2131492931;
        @IdRes
        public static final int ap = 2131492932;
        @IdRes
        public static final int aq = 2131492933;
        @IdRes
        public static final int ar = 2131492934;
        @IdRes
        public static final int as = 2131492935;
        @IdRes
        public static final int at = 2131492936;
        @IdRes
        public static final int au = 2131492937;
        @IdRes
        public static final int av = 2131492938;
        @IdRes
        public static final int aw = 2131492939;
        @IdRes
        public static final int ax = 2131492940;
        @IdRes
        public static final int ay = 2131492941;
        @IdRes
        public static final int az = 2131492942;
        /**
         * bA to bZ follow bz (2131492994), starting at 2131492995 and ending at 2131493020, one
         * below ca.
         */
        @IdRes
        public static final int bA = 2131492995;
        @IdRes
        public static final int bB = 2131492996;
        @IdRes
        public static final int bC = 2131492997;
        @IdRes
        public static final int bD = 2131492998;
        @IdRes
        public static final int bE = 2131492999;
        @IdRes
        public static final int bF = 2131493000;
        @IdRes
        public static final int bG = 2131493001;
        @IdRes
        public static final int bH = 2131493002;
        @IdRes
        public static final int bI = 2131493003;
        @IdRes
        public static final int bJ = 2131493004;
        @IdRes
        public static final int bK = 2131493005;
        @IdRes
        public static final int bL = 2131493006;
        @IdRes
        public static final int bM = 2131493007;
        @IdRes
        public static final int bN = 2131493008;
        @IdRes
        public static final int bO = 2131493009;
        @IdRes
        public static final int bP = 2131493010;
        @IdRes
        public static final int bQ = 2131493011;
        @IdRes
        public static final int bR = 2131493012;
        @IdRes
        public static final int bS = 2131493013;
        @IdRes
        public static final int bT = 2131493014;
        @IdRes
        public static final int bU = 2131493015;
        @IdRes
        public static final int bV = 2131493016;
        @IdRes
        public static final int bW = 2131493017;
        @IdRes
        public static final int bX = 2131493018;
        @IdRes
        public static final int bY = 2131493019;
        @IdRes
        public static final int bZ = 2131493020;
        /**
         * ca to cz run from 2131493021 to 2131493046; cz is one below cA, declared above.
         */
        @IdRes
        public static final int ca = 2131493021;
        @IdRes
        public static final int cb = 2131493022;
        @IdRes
        public static final int cc = 2131493023;
        @IdRes
        public static final int cd = 2131493024;
        @IdRes
        public static final int ce = 2131493025;
        @IdRes
        public static final int cf = 2131493026;
        @IdRes
        public static final int cg = 2131493027;
        @IdRes
        public static final int ch = 2131493028;
        @IdRes
        public static final int ci = 2131493029;
        @IdRes
        public static final int cj = 2131493030;
        @IdRes
        public static final int ck = 2131493031;
        @IdRes
        public static final int cl = 2131493032;
        @IdRes
        public static final int cm = 2131493033;
        @IdRes
        public static final int cn = 2131493034;
        @IdRes
        public static final int co = 2131493035;
        @IdRes
        public static final int cp = 2131493036;
        @IdRes
        public static final int cq = 2131493037;
        @IdRes
        public static final int cr = 2131493038;
        @IdRes
        public static final int cs = 2131493039;
        @IdRes
        public static final int ct = 2131493040;
        @IdRes
        public static final int cu = 2131493041;
        @IdRes
        public static final int cv = 2131493042;
        @IdRes
        public static final int cw = 2131493043;
        @IdRes
        public static final int cx = 2131493044;
        @IdRes
        public static final int cy = 2131493045;
        @IdRes
        public static final int cz = 2131493046;
        /**
         * dA follows dz: dz is 2131493098 and dA is 2131493099. From here to the end the
         * declaration order matches the value order.
         */
        @IdRes
        public static final int dA = 2131493099;
        @IdRes
        public static final int dB = 2131493100;
        @IdRes
        public static final int dC = 2131493101;
        @IdRes
        public static final int dD = 2131493102;
        @IdRes
        public static final int dE = 2131493103;
        @IdRes
        public static final int dF = 2131493104;
        @IdRes
        public static final int dG = 2131493105;
        @IdRes
        public static final int dH = 2131493106;
        @IdRes
        public static final int dI = 2131493107;
        @IdRes
        public static final int dJ = 2131493108;
        @IdRes
        public static final int dK = 2131493109;
        @IdRes
        public static final int dL = 2131493110;
        @IdRes
        public static final int dM = 2131493111;
        @IdRes
        public static final int dN = 2131493112;
        @IdRes
        public static final int dO = 2131493113;
        @IdRes
        public static final int dP = 2131493114;
        @IdRes
        public static final int dQ = 2131493115;
        @IdRes
        public static final int dR = 2131493116;
        @IdRes
        public static final int dS = 2131493117;
        @IdRes
        public static final int dT = 2131493118;
        @IdRes
        public static final int dU = 2131493119;
        @IdRes
        public static final int dV = 2131493120;
        @IdRes
        public static final int dW = 2131493121;
        @IdRes
        public static final int dX = 2131493122;
        @IdRes
        public static final int dY = 2131493123;
        @IdRes
        public static final int dZ = 2131493124;
        /**
         * ea follows dZ (2131493124) with 2131493125; each later two-letter name adds one,
         * lowercase second letter first and then uppercase, for example ez is 2131493150 and eA is
         * 2131493151.
         */
        @IdRes
        public static final int ea = 2131493125;
        @IdRes
        public static final int eb = 2131493126;
        @IdRes
        public static final int ec = 2131493127;
        @IdRes
        public static final int ed = 2131493128;
        @IdRes
        public static final int ee = 2131493129;
        @IdRes
        public static final int ef = 2131493130;
        @IdRes
        public static final int eg = 2131493131;
        @IdRes
        public static final int eh = 2131493132;
        @IdRes
        public static final int ei = 2131493133;
        @IdRes
        public static final int ej = 2131493134;
        @IdRes
        public static final int ek = 2131493135;
        @IdRes
        public static final int el = 2131493136;
        @IdRes
        public static final int em = 2131493137;
        @IdRes
        public static final int en = 2131493138;
        @IdRes
        public static final int eo = 2131493139;
        @IdRes
        public static final int ep = 2131493140;
        @IdRes
        public static final int eq = 2131493141;
        @IdRes
        public static final int er = 2131493142;
        @IdRes
        public static final int es = 2131493143;
        @IdRes
        public static final int et = 2131493144;
        @IdRes
        public static final int eu = 2131493145;
        @IdRes
        public static final int ev = 2131493146;
        @IdRes
        public static final int ew = 2131493147;
        @IdRes
        public static final int ex = 2131493148;
        @IdRes
        public static final int ey = 2131493149;
        @IdRes
        public static final int ez = 2131493150;
        @IdRes
        public static final int eA = 2131493151;
        @IdRes
        public static final int eB = 2131493152;
        @IdRes
        public static final int eC = 2131493153;
        @IdRes
        public static final int eD = 2131493154;
        @IdRes
        public static final int eE = 2131493155;
        @IdRes
        public static final int eF = 2131493156;
        @IdRes
        public static final int eG = 2131493157;
        @IdRes
        public static final int eH = 2131493158;
        @IdRes
        public static final int eI = 2131493159;
        @IdRes
        public static final int eJ = 2131493160;
        @IdRes
        public static final int eK = 2131493161;
        @IdRes
        public static final int eL = 2131493162;
        @IdRes
        public static final int eM = 2131493163;
        @IdRes
        public static final int eN = 2131493164;
        @IdRes
        public static final int eO = 2131493165;
        @IdRes
        public static final int eP = 2131493166;
        @IdRes
        public static final int eQ = 2131493167;
        @IdRes
        public static final int eR = 2131493168;
        @IdRes
        public static final int eS = 2131493169;
        @IdRes
        public static final int eT = 2131493170;
        @IdRes
        public static final int eU = 2131493171;
        @IdRes
        public static final int eV = 2131493172;
        @IdRes
        public static final int eW = 2131493173;
        @IdRes
        public static final int eX = 2131493174;
        @IdRes
        public static final int eY = 2131493175;
        @IdRes
        public static final int eZ = 2131493176;
        @IdRes
        public static final int fa = 2131493177;
        @IdRes
        public static final int fb = 2131493178;
        @IdRes
        public static final int fc = 2131493179;
        @IdRes
        public static final int fd = 2131493180;
        @IdRes
        public static final int fe = 2131493181;
        @IdRes
        public static final int ff = 2131493182;
        @IdRes
        public static final int fg = 2131493183;
        @IdRes
        public static final int fh = 2131493184;
        @IdRes
        public static final int fi = 2131493185;
        @IdRes
        public static final int fj = 2131493186;
        @IdRes
        public static final int fk = 2131493187;
        @IdRes
        public static final int fl = 2131493188;
        @IdRes
        public static final int fm = 2131493189;
        @IdRes
        public static final int fn = 2131493190;
        @IdRes
        public static final int fo = 2131493191;
        @IdRes
        public static final int fp = 2131493192;
        @IdRes
        public static final int fq = 2131493193;
        @IdRes
        public static final int fr = 2131493194;
        @IdRes
        public static final int fs = 2131493195;
        @IdRes
        public static final int ft = 2131493196;
        @IdRes
        public static final int fu = 2131493197;
        @IdRes
        public static final int fv = 2131493198;
        @IdRes
        public static final int fw = 2131493199;
        @IdRes
        public static final int fx = 2131493200;
        @IdRes
        public static final int fy = 2131493201;
        @IdRes
        public static final int fz = 2131493202;
        @IdRes
        public static final int fA = 2131493203;
        @IdRes
        public static final int fB = 2131493204;
        @IdRes
        public static final int fC = 2131493205;
        @IdRes
        public static final int fD = 2131493206;
        @IdRes
        public static final int fE = 2131493207;
        @IdRes
        public static final int fF = 2131493208;
        @IdRes
        public static final int fG = 2131493209;
        @IdRes
        public static final int fH = 2131493210;
        @IdRes
        public static final int fI = 2131493211;
        @IdRes
        public static final int fJ = 2131493212;
        @IdRes
        public static final int fK = 2131493213;
        @IdRes
        public static final int fL = 2131493214;
        @IdRes
        public static final int fM = 2131493215;
        @IdRes
        public static final int fN = 2131493216;
        @IdRes
        public static final int fO = 2131493217;
        @IdRes
        public static final int fP = 2131493218;
        @IdRes
        public static final int fQ = 2131493219;
        @IdRes
        public static final int fR = 2131493220;
        @IdRes
        public static final int fS = 2131493221;
        @IdRes
        public static final int fT = 2131493222;
        @IdRes
        public static final int fU = 2131493223;
        @IdRes
        public static final int fV = 2131493224;
        @IdRes
        public static final int fW = 2131493225;
        @IdRes
        public static final int fX = 2131493226;
        @IdRes
        public static final int fY = 2131493227;
        @IdRes
        public static final int fZ = 2131493228;
        @IdRes
        public static final int ga = 2131493229;
        @IdRes
        public static final int gb = 2131493230;
        @IdRes
        public static final int gc = 2131493231;
        @IdRes
        public static final int gd = 2131493232;
        @IdRes
        public static final int ge = 2131493233;
        @IdRes
        public static final int gf = 2131493234;
        @IdRes
        public static final int gg = 2131493235;
        @IdRes
        public static final int gh = 2131493236;
        @IdRes
        public static final int gi = 2131493237;
        @IdRes
        public static final int gj = 2131493238;
        @IdRes
        public static final int gk = 2131493239;
        @IdRes
        public static final int gl = 2131493240;
        @IdRes
        public static final int gm = 2131493241;
        @IdRes
        public static final int gn = 2131493242;
        @IdRes
        public static final int go = 2131493243;
        @IdRes
        public static final int gp = 2131493244;
        @IdRes
        public static final int gq = 2131493245;
        @IdRes
        public static final int gr = 2131493246;
        @IdRes
        public static final int gs = 2131493247;
        @IdRes
        public static final int gt = 2131493248;
        @IdRes
        public static final int gu = 2131493249;
        @IdRes
        public static final int gv = 2131493250;
        @IdRes
        public static final int gw = 2131493251;
        @IdRes
        public static final int gx = 2131493252;
        @IdRes
        public static final int gy = 2131493253;
        @IdRes
        public static final int gz = 2131493254;
        @IdRes
        public static final int gA = 2131493255;
        @IdRes
        public static final int gB = 2131493256;
        @IdRes
        public static final int gC = 2131493257;
        @IdRes
        public static final int gD = 2131493258;
        @IdRes
        public static final int gE = 2131493259;
        @IdRes
        public static final int gF = 2131493260;
        @IdRes
        public static final int gG = 2131493261;
        @IdRes
        public static final int gH = 2131493262;
        @IdRes
        public static final int gI = 2131493263;
        @IdRes
        public static final int gJ = 2131493264;
        @IdRes
        public static final int gK = 2131493265;
        @IdRes
        public static final int gL = 2131493266;
        @IdRes
        public static final int gM = 2131493267;
        @IdRes
        public static final int gN = 2131493268;
        @IdRes
        public static final int gO = 2131493269;
        @IdRes
        public static final int gP = 2131493270;
        @IdRes
        public static final int gQ = 2131493271;
        @IdRes
        public static final int gR = 2131493272;
        @IdRes
        public static final int gS = 2131493273;
        @IdRes
        public static final int gT = 2131493274;
        @IdRes
        public static final int gU = 2131493275;
        @IdRes
        public static final int gV = 2131493276;
        @IdRes
        public static final int gW = 2131493277;
        @IdRes
        public static final int gX = 2131493278;
        @IdRes
        public static final int gY = 2131493279;
        @IdRes
        public static final int gZ = 2131493280;
        @IdRes
        public static final int ha = 2131493281;
        @IdRes
        public static final int hb = 2131493282;
        @IdRes
        public static final int hc = 2131493283;
        @IdRes
        public static final int hd = 2131493284;
        @IdRes
        public static final int he = 2131493285;
        @IdRes
        public static final int hf = 2131493286;
        @IdRes
        public static final int hg = 2131493287;
        @IdRes
        public static final int hh = 2131493288;
        @IdRes
        public static final int hi = 2131493289;
        @IdRes
        public static final int hj = 2131493290;
        @IdRes
        public static final int hk = 2131493291;
        @IdRes
        public static final int hl = 2131493292;
        @IdRes
        public static final int hm = 2131493293;
        @IdRes
        public static final int hn = 2131493294;
        @IdRes
        public static final int ho = 2131493295;
        @IdRes
        public static final int hp = 2131493296;
        @IdRes
        public static final int hq = 2131493297;
        @IdRes
        public static final int hr = 2131493298;
        @IdRes
        public static final int hs = 2131493299;
        @IdRes
        public static final int ht = 2131493300;
        @IdRes
        public static final int hu = 2131493301;
        @IdRes
        public static final int hv = 2131493302;
        @IdRes
        public static final int hw = 2131493303;
        @IdRes
        public static final int hx = 2131493304;
        @IdRes
        public static final int hy = 2131493305;
        @IdRes
        public static final int hz = 2131493306;
        @IdRes
        public static final int hA = 2131493307;
        @IdRes
        public static final int hB = 2131493308;
        @IdRes
        public static final int hC = 2131493309;
        @IdRes
        public static final int hD = 2131493310;
        @IdRes
        public static final int hE = 2131493311;
        @IdRes
        public static final int hF = 2131493312;
        @IdRes
        public static final int hG = 2131493313;
        @IdRes
        public static final int hH = 2131493314;
        @IdRes
        public static final int hI = 2131493315;
        @IdRes
        public static final int hJ = 2131493316;
        @IdRes
        public static final int hK = 2131493317;
        @IdRes
        public static final int hL = 2131493318;
        @IdRes
        public static final int hM = 2131493319;
        @IdRes
        public static final int hN = 2131493320;
        @IdRes
        public static final int hO = 2131493321;
        @IdRes
        public static final int hP = 2131493322;
        @IdRes
        public static final int hQ = 2131493323;
        @IdRes
        public static final int hR = 2131493324;
        @IdRes
        public static final int hS = 2131493325;
        @IdRes
        public static final int hT = 2131493326;
        @IdRes
        public static final int hU = 2131493327;
        @IdRes
        public static final int hV = 2131493328;
        @IdRes
        public static final int hW = 2131493329;
        @IdRes
        public static final int hX = 2131493330;
        @IdRes
        public static final int hY = 2131493331;
        @IdRes
        public static final int hZ = 2131493332;
        @IdRes
        public static final int ia = 2131493333;
        @IdRes
        public static final int ib = 2131493334;
        @IdRes
        public static final int ic = 2131493335;
        @IdRes
        public static final int id = 2131493336;
        @IdRes
        public static final int ie = 2131493337;
        /**
         * Holds the value between ie (2131493337) and ig (2131493339). The name is ifValue because
         * if is a reserved word in Java.
         */
        @IdRes
        public static final int ifValue = 2131493338;
        @IdRes
        public static final int ig = 2131493339;
        @IdRes
        public static final int ih = 2131493340;
        @IdRes
        public static final int ii = 2131493341;
        @IdRes
        public static final int ij = 2131493342;
        @IdRes
        public static final int ik = 2131493343;
        @IdRes
        public static final int il = 2131493344;
        @IdRes
        public static final int im = 2131493345;
        @IdRes
        public static final int in = 2131493346;
        @IdRes
        public static final int io = 2131493347;
        @IdRes
        public static final int ip = 2131493348;
        @IdRes
        public static final int iq = 2131493349;
        @IdRes
        public static final int ir = 2131493350;
        @IdRes
        public static final int is = 2131493351;
        @IdRes
        public static final int it = 2131493352;
        @IdRes
        public static final int iu = 2131493353;
        @IdRes
        public static final int iv = 2131493354;
        @IdRes
        public static final int iw = 2131493355;
        @IdRes
        public static final int ix = 2131493356;
        @IdRes
        public static final int iy = 2131493357;
        @IdRes
        public static final int iz = 2131493358;
        @IdRes
        public static final int iA = 2131493359;
        @IdRes
        public static final int iB = 2131493360;
        @IdRes
        public static final int iC = 2131493361;
        @IdRes
        public static final int iD = 2131493362;
        @IdRes
        public static final int iE = 2131493363;
        @IdRes
        public static final int iF = 2131493364;
        @IdRes
        public static final int iG = 2131493365;
        @IdRes
        public static final int iH = 2131493366;
        @IdRes
        public static final int iI = 2131493367;
        @IdRes
        public static final int iJ = 2131493368;
        @IdRes
        public static final int iK = 2131493369;
        @IdRes
        public static final int iL = 2131493370;
        @IdRes
        public static final int iM = 2131493371;
        @IdRes
        public static final int iN = 2131493372;
        @IdRes
        public static final int iO = 2131493373;
        @IdRes
        public static final int iP = 2131493374;
        @IdRes
        public static final int iQ = 2131493375;
        @IdRes
        public static final int iR = 2131493376;
        @IdRes
        public static final int iS = 2131493377;
        @IdRes
        public static final int iT = 2131493378;
        @IdRes
        public static final int iU = 2131493379;
        @IdRes
        public static final int iV = 2131493380;
        @IdRes
        public static final int iW = 2131493381;
        @IdRes
        public static final int iX = 2131493382;
        @IdRes
        public static final int iY = 2131493383;
        @IdRes
        public static final int iZ = 2131493384;
        @IdRes
        public static final int ja = 2131493385;
        @IdRes
        public static final int jb = 2131493386;
        @IdRes
        public static final int jc = 2131493387;
        @IdRes
        public static final int jd = 2131493388;
        @IdRes
        public static final int je = 2131493389;
        @IdRes
        public static final int jf = 2131493390;
        @IdRes
        public static final int jg = 2131493391;
        @IdRes
        public static final int jh = 2131493392;
        @IdRes
        public static final int ji = 2131493393;
        @IdRes
        public static final int jj = 2131493394;
        @IdRes
        public static final int jk = 2131493395;
        @IdRes
        public static final int jl = 2131493396;
        @IdRes
        public static final int jm = 2131493397;
        @IdRes
        public static final int jn = 2131493398;
        @IdRes
        public static final int jo = 2131493399;
        @IdRes
        public static final int jp = 2131493400;
        @IdRes
        public static final int jq = 2131493401;
        @IdRes
        public static final int jr = 2131493402;
        @IdRes
        public static final int js = 2131493403;
        @IdRes
        public static final int jt = 2131493404;
        @IdRes
        public static final int ju = 2131493405;
        @IdRes
        public static final int jv = 2131493406;
        @IdRes
        public static final int jw = 2131493407;
        @IdRes
        public static final int jx = 2131493408;
        @IdRes
        public static final int jy = 2131493409;
        @IdRes
        public static final int jz = 2131493410;
        @IdRes
        public static final int jA = 2131493411;
        @IdRes
        public static final int jB = 2131493412;
        @IdRes
        public static final int jC = 2131493413;
        @IdRes
        public static final int jD = 2131493414;
        @IdRes
        public static final int jE = 2131493415;
        @IdRes
        public static final int jF = 2131493416;
        @IdRes
        public static final int jG = 2131493417;
        @IdRes
        public static final int jH = 2131493418;
        @IdRes
        public static final int jI = 2131493419;
        @IdRes
        public static final int jJ = 2131493420;
        @IdRes
        public static final int jK = 2131493421;
        @IdRes
        public static final int jL = 2131493422;
        @IdRes
        public static final int jM = 2131493423;
        @IdRes
        public static final int jN = 2131493424;
        @IdRes
        public static final int jO = 2131493425;
        @IdRes
        public static final int jP = 2131493426;
        @IdRes
        public static final int jQ = 2131493427;
        @IdRes
        public static final int jR = 2131493428;
        @IdRes
        public static final int jS = 2131493429;
        @IdRes
        public static final int jT = 2131493430;
        @IdRes
        public static final int jU = 2131493431;
        @IdRes
        public static final int jV = 2131493432;
        @IdRes
        public static final int jW = 2131493433;
        @IdRes
        public static final int jX = 2131493434;
        @IdRes
        public static final int jY = 2131493435;
        @IdRes
        public static final int jZ = 2131493436;
        @IdRes
        public static final int ka = 2131493437;
        @IdRes
        public static final int kb = 2131493438;
        @IdRes
        public static final int kc = 2131493439;
        @IdRes
        public static final int kd = 2131493440;
        @IdRes
        public static final int ke = 2131493441;
        @IdRes
        public static final int kf = 2131493442;
        @IdRes
        public static final int kg = 2131493443;
        @IdRes
        public static final int kh = 2131493444;
        @IdRes
        public static final int ki = 2131493445;
        @IdRes
        public static final int kj = 2131493446;
        @IdRes
        public static final int kk = 2131493447;
        @IdRes
        public static final int kl = 2131493448;
        @IdRes
        public static final int km = 2131493449;
        @IdRes
        public static final int kn = 2131493450;
        @IdRes
        public static final int ko = 2131493451;
        @IdRes
        public static final int kp = 2131493452;
        @IdRes
        public static final int kq = 2131493453;
        @IdRes
        public static final int kr = 2131493454;
        @IdRes
        public static final int ks = 2131493455;
        @IdRes
        public static final int kt = 2131493456;
        @IdRes
        public static final int ku = 2131493457;
        @IdRes
        public static final int kv = 2131493458;
        @IdRes
        public static final int kw = 2131493459;
        @IdRes
        public static final int kx = 2131493460;
        @IdRes
        public static final int ky = 2131493461;
        @IdRes
        public static final int kz = 2131493462;
        @IdRes
        public static final int kA = 2131493463;
        @IdRes
        public static final int kB = 2131493464;
        @IdRes
        public static final int kC = 2131493465;
        @IdRes
        public static final int kD = 2131493466;
        @IdRes
        public static final int kE = 2131493467;
        @IdRes
        public static final int kF = 2131493468;
        @IdRes
        public static final int kG = 2131493469;
        @IdRes
        public static final int kH = 2131493470;
        @IdRes
        public static final int kI = 2131493471;
        @IdRes
        public static final int kJ = 2131493472;
        @IdRes
        public static final int kK = 2131493473;
        @IdRes
        public static final int kL = 2131493474;
        @IdRes
        public static final int kM = 2131493475;
        @IdRes
        public static final int kN = 2131493476;
        @IdRes
        public static final int kO = 2131493477;
        @IdRes
        public static final int kP = 2131493478;
        @IdRes
        public static final int kQ = 2131493479;
        @IdRes
        public static final int kR = 2131493480;
        @IdRes
        public static final int kS = 2131493481;
        @IdRes
        public static final int kT = 2131493482;
        @IdRes
        public static final int kU = 2131493483;
        @IdRes
        public static final int kV = 2131493484;
        @IdRes
        public static final int kW = 2131493485;
        @IdRes
        public static final int kX = 2131493486;
        @IdRes
        public static final int kY = 2131493487;
        @IdRes
        public static final int kZ = 2131493488;
        @IdRes
        public static final int la = 2131493489;
        @IdRes
        public static final int lb = 2131493490;
        @IdRes
        public static final int lc = 2131493491;
        @IdRes
        public static final int ld = 2131493492;
        @IdRes
        public static final int le = 2131493493;
        @IdRes
        public static final int lf = 2131493494;
        @IdRes
        public static final int lg = 2131493495;
        @IdRes
        public static final int lh = 2131493496;
        @IdRes
        public static final int li = 2131493497;
        @IdRes
        public static final int lj = 2131493498;
        @IdRes
        public static final int lk = 2131493499;
        @IdRes
        public static final int ll = 2131493500;
        @IdRes
        public static final int lm = 2131493501;
        @IdRes
        public static final int ln = 2131493502;
        @IdRes
        public static final int lo = 2131493503;
        @IdRes
        public static final int lp = 2131493504;
        @IdRes
        public static final int lq = 2131493505;
        @IdRes
        public static final int lr = 2131493506;
        @IdRes
        public static final int ls = 2131493507;
        @IdRes
        public static final int lt = 2131493508;
        @IdRes
        public static final int lu = 2131493509;
        @IdRes
        public static final int lv = 2131493510;
        @IdRes
        public static final int lw = 2131493511;
        @IdRes
        public static final int lx = 2131493512;
        @IdRes
        public static final int ly = 2131493513;
        @IdRes
        public static final int lz = 2131493514;
        @IdRes
        public static final int lA = 2131493515;
        @IdRes
        public static final int lB = 2131493516;
        @IdRes
        public static final int lC = 2131493517;
        @IdRes
        public static final int lD = 2131493518;
        @IdRes
        public static final int lE = 2131493519;
        @IdRes
        public static final int lF = 2131493520;
        @IdRes
        public static final int lG = 2131493521;
        @IdRes
        public static final int lH = 2131493522;
        @IdRes
        public static final int lI = 2131493523;
        @IdRes
        public static final int lJ = 2131493524;
        @IdRes
        public static final int lK = 2131493525;
        @IdRes
        public static final int lL = 2131493526;
        @IdRes
        public static final int lM = 2131493527;
        @IdRes
        public static final int lN = 2131493528;
        @IdRes
        public static final int lO = 2131493529;
        @IdRes
        public static final int lP = 2131493530;
        @IdRes
        public static final int lQ = 2131493531;
        @IdRes
        public static final int lR = 2131493532;
        @IdRes
        public static final int lS = 2131493533;
        @IdRes
        public static final int lT = 2131493534;
        @IdRes
        public static final int lU = 2131493535;
        @IdRes
        public static final int lV = 2131493536;
        @IdRes
        public static final int lW = 2131493537;
        @IdRes
        public static final int lX = 2131493538;
        @IdRes
        public static final int lY = 2131493539;
        @IdRes
        public static final int lZ = 2131493540;
        @IdRes
        public static final int ma = 2131493541;
        @IdRes
        public static final int mb = 2131493542;
        @IdRes
        public static final int mc = 2131493543;
        @IdRes
        public static final int md = 2131493544;
        @IdRes
        public static final int me = 2131493545;
        @IdRes
        public static final int mf = 2131493546;
        @IdRes
        public static final int mg = 2131493547;
        @IdRes
        public static final int mh = 2131493548;
        @IdRes
        public static final int mi = 2131493549;
        @IdRes
        public static final int mj = 2131493550;
        @IdRes
        public static final int mk = 2131493551;
        @IdRes
        public static final int ml = 2131493552;
        @IdRes
        public static final int mm = 2131493553;
        @IdRes
        public static final int mn = 2131493554;
        @IdRes
        public static final int mo = 2131493555;
        @IdRes
        public static final int mp = 2131493556;
        @IdRes
        public static final int mq = 2131493557;
        @IdRes
        public static final int mr = 2131493558;
        @IdRes
        public static final int ms = 2131493559;
        @IdRes
        public static final int mt = 2131493560;
        @IdRes
        public static final int mu = 2131493561;
        @IdRes
        public static final int mv = 2131493562;
        @IdRes
        public static final int mw = 2131493563;
        @IdRes
        public static final int mx = 2131493564;
        @IdRes
        public static final int my = 2131493565;
        @IdRes
        public static final int mz = 2131493566;
        @IdRes
        public static final int mA = 2131493567;
        @IdRes
        public static final int mB = 2131493568;
        @IdRes
        public static final int mC = 2131493569;
        @IdRes
        public static final int mD = 2131493570;
        @IdRes
        public static final int mE = 2131493571;
        @IdRes
        public static final int mF = 2131493572;
        @IdRes
        public static final int mG = 2131493573;
        @IdRes
        public static final int mH = 2131493574;
        @IdRes
        public static final int mI = 2131493575;
        @IdRes
        public static final int mJ = 2131493576;
        @IdRes
        public static final int mK = 2131493577;
        @IdRes
        public static final int mL = 2131493578;
        @IdRes
        public static final int mM = 2131493579;
        @IdRes
        public static final int mN = 2131493580;
        @IdRes
        public static final int mO = 2131493581;
        @IdRes
        public static final int mP = 2131493582;
        @IdRes
        public static final int mQ = 2131493583;
        @IdRes
        public static final int mR = 2131493584;
        @IdRes
        public static final int mS = 2131493585;
        @IdRes
        public static final int mT = 2131493586;
        @IdRes
        public static final int mU = 2131493587;
        @IdRes
        public static final int mV = 2131493588;
        @IdRes
        public static final int mW = 2131493589;
        @IdRes
        public static final int mX = 2131493590;
        @IdRes
        public static final int mY = 2131493591;
        @IdRes
        public static final int mZ = 2131493592;
        @IdRes
        public static final int na = 2131493593;
        @IdRes
        public static final int nb = 2131493594;
        @IdRes
        public static final int nc = 2131493595;
        @IdRes
        public static final int nd = 2131493596;
        @IdRes
        public static final int ne = 2131493597;
        @IdRes
        public static final int nf = 2131493598;
        @IdRes
        public static final int ng = 2131493599;
        @IdRes
        public static final int nh = 2131493600;
        @IdRes
        public static final int ni = 2131493601;
        @IdRes
        public static final int nj = 2131493602;
        @IdRes
        public static final int nk = 2131493603;
        @IdRes
        public static final int nl = 2131493604;
        @IdRes
        public static final int nm = 2131493605;
        @IdRes
        public static final int nn = 2131493606;
        @IdRes
        public static final int no = 2131493607;
        @IdRes
        public static final int np = 2131493608;
        @IdRes
        public static final int nq = 2131493609;
        @IdRes
        public static final int nr = 2131493610;
        @IdRes
        public static final int ns = 2131493611;
        @IdRes
        public static final int nt = 2131493612;
        @IdRes
        public static final int nu = 2131493613;
        @IdRes
        public static final int nv = 2131493614;
        @IdRes
        public static final int nw = 2131493615;
        @IdRes
        public static final int nx = 2131493616;
        @IdRes
        public static final int ny = 2131493617;
        @IdRes
        public static final int nz = 2131493618;
        @IdRes
        public static final int nA = 2131493619;
        @IdRes
        public static final int nB = 2131493620;
        @IdRes
        public static final int nC = 2131493621;
        @IdRes
        public static final int nD = 2131493622;
        @IdRes
        public static final int nE = 2131493623;
        @IdRes
        public static final int nF = 2131493624;
        @IdRes
        public static final int nG = 2131493625;
        @IdRes
        public static final int nH = 2131493626;
        @IdRes
        public static final int nI = 2131493627;
        @IdRes
        public static final int nJ = 2131493628;
        @IdRes
        public static final int nK = 2131493629;
        @IdRes
        public static final int nL = 2131493630;
        @IdRes
        public static final int nM = 2131493631;
        @IdRes
        public static final int nN = 2131493632;
        @IdRes
        public static final int nO = 2131493633;
        @IdRes
        public static final int nP = 2131493634;
        @IdRes
        public static final int nQ = 2131493635;
        @IdRes
        public static final int nR = 2131493636;
        @IdRes
        public static final int nS = 2131493637;
        @IdRes
        public static final int nT = 2131493638;
        @IdRes
        public static final int nU = 2131493639;
        @IdRes
        public static final int nV = 2131493640;
        @IdRes
        public static final int nW = 2131493641;
        @IdRes
        public static final int nX = 2131493642;
        @IdRes
        public static final int nY = 2131493643;
        @IdRes
        public static final int nZ = 2131493644;
        @IdRes
        public static final int oa = 2131493645;
        @IdRes
        public static final int ob = 2131493646;
        @IdRes
        public static final int oc = 2131493647;
        @IdRes
        public static final int od = 2131493648;
        @IdRes
        public static final int oe = 2131493649;
        @IdRes
        public static final int of = 2131493650;
        @IdRes
        public static final int og = 2131493651;
        @IdRes
        public static final int oh = 2131493652;
        @IdRes
        public static final int oi = 2131493653;
        @IdRes
        public static final int oj = 2131493654;
        @IdRes
        public static final int ok = 2131493655;
        @IdRes
        public static final int ol = 2131493656;
        @IdRes
        public static final int om = 2131493657;
        @IdRes
        public static final int on = 2131493658;
        @IdRes
        public static final int oo = 2131493659;
        @IdRes
        public static final int op = 2131493660;
        @IdRes
        public static final int oq = 2131493661;
        @IdRes
        public static final int or = 2131493662;
        @IdRes
        public static final int os = 2131493663;
        @IdRes
        public static final int ot = 2131493664;
        @IdRes
        public static final int ou = 2131493665;
        @IdRes
        public static final int ov = 2131493666;
        @IdRes
        public static final int ow = 2131493667;
        @IdRes
        public static final int ox = 2131493668;
        @IdRes
        public static final int oy = 2131493669;
        @IdRes
        public static final int oz = 2131493670;
        @IdRes
        public static final int oA = 2131493671;
        @IdRes
        public static final int oB = 2131493672;
        @IdRes
        public static final int oC = 2131493673;
        @IdRes
        public static final int oD = 2131493674;
        @IdRes
        public static final int oE = 2131493675;
        @IdRes
        public static final int oF = 2131493676;
        @IdRes
        public static final int oG = 2131493677;
        @IdRes
        public static final int oH = 2131493678;
        @IdRes
        public static final int oI = 2131493679;
        @IdRes
        public static final int oJ = 2131493680;
        @IdRes
        public static final int oK = 2131493681;
        @IdRes
        public static final int oL = 2131493682;
        @IdRes
        public static final int oM = 2131493683;
        @IdRes
        public static final int oN = 2131493684;
        @IdRes
        public static final int oO = 2131493685;
        @IdRes
        public static final int oP = 2131493686;
        @IdRes
        public static final int oQ = 2131493687;
        @IdRes
        public static final int oR = 2131493688;
        @IdRes
        public static final int oS = 2131493689;
        @IdRes
        public static final int oT = 2131493690;
        @IdRes
        public static final int oU = 2131493691;
        @IdRes
        public static final int oV = 2131493692;
        @IdRes
        public static final int oW = 2131493693;
        @IdRes
        public static final int oX = 2131493694;
        @IdRes
        public static final int oY = 2131493695;
        @IdRes
        public static final int oZ = 2131493696;
        @IdRes
        public static final int pa = 2131493697;
        @IdRes
        public static final int pb = 2131493698;
        @IdRes
        public static final int pc = 2131493699;
        @IdRes
        public static final int pd = 2131493700;
        @IdRes
        public static final int pe = 2131493701;
        @IdRes
        public static final int pf = 2131493702;
        @IdRes
        public static final int pg = 2131493703;
        @IdRes
        public static final int ph = 2131493704;
        @IdRes
        public static final int pi = 2131493705;
        @IdRes
        public static final int pj = 2131493706;
        @IdRes
        public static final int pk = 2131493707;
        @IdRes
        public static final int pl = 2131493708;
        @IdRes
        public static final int pm = 2131493709;
        @IdRes
        public static final int pn = 2131493710;
        @IdRes
        public static final int po = 2131493711;
        @IdRes
        public static final int pp = 2131493712;
        @IdRes
        public static final int pq = 2131493713;
        @IdRes
        public static final int pr = 2131493714;
        @IdRes
        public static final int ps = 2131493715;
        @IdRes
        public static final int pt = 2131493716;
        @IdRes
        public static final int pu = 2131493717;
        @IdRes
        public static final int pv = 2131493718;
        @IdRes
        public static final int pw = 2131493719;
        @IdRes
        public static final int px = 2131493720;
        @IdRes
        public static final int py = 2131493721;
        @IdRes
        public static final int pz = 2131493722;
        @IdRes
        public static final int pA = 2131493723;
        @IdRes
        public static final int pB = 2131493724;
        @IdRes
        public static final int pC = 2131493725;
        @IdRes
        public static final int pD = 2131493726;
        @IdRes
        public static final int pE = 2131493727;
        @IdRes
        public static final int pF = 2131493728;
        @IdRes
        public static final int pG = 2131493729;
        @IdRes
        public static final int pH = 2131493730;
        @IdRes
        public static final int pI = 2131493731;
        @IdRes
        public static final int pJ = 2131493732;
        @IdRes
        public static final int pK = 2131493733;
        @IdRes
        public static final int pL = 2131493734;
        @IdRes
        public static final int pM = 2131493735;
        @IdRes
        public static final int pN = 2131493736;
        @IdRes
        public static final int pO = 2131493737;
        @IdRes
        public static final int pP = 2131493738;
        @IdRes
        public static final int pQ = 2131493739;
        @IdRes
        public static final int pR = 2131493740;
        @IdRes
        public static final int pS = 2131493741;
        @IdRes
        public static final int pT = 2131493742;
        @IdRes
        public static final int pU = 2131493743;
        @IdRes
        public static final int pV = 2131493744;
        @IdRes
        public static final int pW = 2131493745;
        @IdRes
        public static final int pX = 2131493746;
        @IdRes
        public static final int pY = 2131493747;
        @IdRes
        public static final int pZ = 2131493748;
        @IdRes
        public static final int qa = 2131493749;
        @IdRes
        public static final int qb = 2131493750;
        @IdRes
        public static final int qc = 2131493751;
        @IdRes
        public static final int qd = 2131493752;
        @IdRes
        public static final int qe = 2131493753;
        @IdRes
        public static final int qf = 2131493754;
        @IdRes
        public static final int qg = 2131493755;
        @IdRes
        public static final int qh = 2131493756;
        @IdRes
        public static final int qi = 2131493757;
        @IdRes
        public static final int qj = 2131493758;
        @IdRes
        public static final int qk = 2131493759;
        @IdRes
        public static final int ql = 2131493760;
        @IdRes
        public static final int qm = 2131493761;
        @IdRes
        public static final int qn = 2131493762;
        @IdRes
        public static final int qo = 2131493763;
        @IdRes
        public static final int qp = 2131493764;
        @IdRes
        public static final int qq = 2131493765;
        @IdRes
        public static final int qr = 2131493766;
        @IdRes
        public static final int qs = 2131493767;
        @IdRes
        public static final int qt = 2131493768;
        @IdRes
        public static final int qu = 2131493769;
        @IdRes
        public static final int qv = 2131493770;
        @IdRes
        public static final int qw = 2131493771;
        @IdRes
        public static final int qx = 2131493772;
        @IdRes
        public static final int qy = 2131493773;
        @IdRes
        public static final int qz = 2131493774;
        @IdRes
        public static final int qA = 2131493775;
        @IdRes
        public static final int qB = 2131493776;
        @IdRes
        public static final int qC = 2131493777;
        @IdRes
        public static final int qD = 2131493778;
        @IdRes
        public static final int qE = 2131493779;
        @IdRes
        public static final int qF = 2131493780;
        @IdRes
        public static final int qG = 2131493781;
        @IdRes
        public static final int qH = 2131493782;
        @IdRes
        public static final int qI = 2131493783;
        @IdRes
        public static final int qJ = 2131493784;
        @IdRes
        public static final int qK = 2131493785;
        @IdRes
        public static final int qL = 2131493786;
        @IdRes
        public static final int qM = 2131493787;
        @IdRes
        public static final int qN = 2131493788;
        @IdRes
        public static final int qO = 2131493789;
        @IdRes
        public static final int qP = 2131493790;
        @IdRes
        public static final int qQ = 2131493791;
        @IdRes
        public static final int qR = 2131493792;
        @IdRes
        public static final int qS = 2131493793;
        @IdRes
        public static final int qT = 2131493794;
        @IdRes
        public static final int qU = 2131493795;
        @IdRes
        public static final int qV = 2131493796;
        @IdRes
        public static final int qW = 2131493797;
        @IdRes
        public static final int qX = 2131493798;
        @IdRes
        public static final int qY = 2131493799;
        @IdRes
        public static final int qZ = 2131493800;
        @IdRes
        public static final int ra = 2131493801;
        @IdRes
        public static final int rb = 2131493802;
        @IdRes
        public static final int rc = 2131493803;
        @IdRes
        public static final int rd = 2131493804;
        @IdRes
        public static final int re = 2131493805;
        @IdRes
        public static final int rf = 2131493806;
        @IdRes
        public static final int rg = 2131493807;
        @IdRes
        public static final int rh = 2131493808;
        @IdRes
        public static final int ri = 2131493809;
        @IdRes
        public static final int rj = 2131493810;
        @IdRes
        public static final int rk = 2131493811;
        @IdRes
        public static final int rl = 2131493812;
        @IdRes
        public static final int rm = 2131493813;
        @IdRes
        public static final int rn = 2131493814;
        @IdRes
        public static final int ro = 2131493815;
        @IdRes
        public static final int rp = 2131493816;
        @IdRes
        public static final int rq = 2131493817;
        @IdRes
        public static final int rr = 2131493818;
        @IdRes
        public static final int rs = 2131493819;
        /**
         * Highest value in the group; rt minus a is 2131493820 - 2131492865 = 955, and every value
         * in that span is declared once.
         */
        @IdRes
        public static final int rt = 2131493820;
    }

    public static final class Id {
        /**
         * A is 2131296283, one above z (2131296282, declared at the end of this class), so the
         * uppercase letters come after the lowercase letters in value.
         */
        @DrawableRes
        public static final int A = 2131296283;
        @DrawableRes
        public static final int B = 2131296284;
        @DrawableRes
        public static final int C = 2131296285;
        @DrawableRes
        public static final int D = 2131296286;
        @DrawableRes
        public static final int E = 2131296287;
        @DrawableRes
        public static final int F = 2131296288;
        @DrawableRes
        public static final int G = 2131296289;
        @DrawableRes
        public static final int H = 2131296290;
        @DrawableRes
        public static final int I = 2131296291;
        @DrawableRes
        public static final int J = 2131296292;
        @DrawableRes
        public static final int K = 2131296293;
        @DrawableRes
        public static final int L = 2131296294;
        @DrawableRes
        public static final int M = 2131296295;
        @DrawableRes
        public static final int N = 2131296296;
        @DrawableRes
        public static final int O = 2131296297;
        @DrawableRes
        public static final int P = 2131296298;
        @DrawableRes
        public static final int Q = 2131296299;
        @DrawableRes
        public static final int R = 2131296300;
        @DrawableRes
        public static final int S = 2131296301;
        @DrawableRes
        public static final int T = 2131296302;
        @DrawableRes
        public static final int U = 2131296303;
        @DrawableRes
        public static final int V = 2131296304;
        @DrawableRes
        public static final int W = 2131296305;
        @DrawableRes
        public static final int X = 2131296306;
        @DrawableRes
        public static final int Y = 2131296307;
        @DrawableRes
        public static final int Z = 2131296308;
        /**
         * Lowest value in this group, 2131296257; b to z continue it one by one at the bottom of
         * the class.
         */
        @DrawableRes
        public static final int a = 2131296257;
        /**
         * aA to aZ (2131296335 to 2131296360) come after az (2131296334) in value, even though
         * they are declared before aa.
         */
        @DrawableRes
        public static final int aA = 2131296335;
        @DrawableRes
        public static final int aB = 2131296336;
        @DrawableRes
        public static final int aC = 2131296337;
        @DrawableRes
        public static final int aD = 2131296338;
        @DrawableRes
        public static final int aE = 2131296339;
        @DrawableRes
        public static final int aF = 2131296340;
        @DrawableRes
        public static final int aG = 2131296341;
        @DrawableRes
        public static final int aH = 2131296342;
        @DrawableRes
        public static final int aI = 2131296343;
        @DrawableRes
        public static final int aJ = 2131296344;
        @DrawableRes
        public static final int aK = 2131296345;
        @DrawableRes
        public static final int aL = 2131296346;
        @DrawableRes
        public static final int aM = 2131296347;
        @DrawableRes
        public static final int aN = 2131296348;
        @DrawableRes
        public static final int aO = 2131296349;
        @DrawableRes
        public static final int aP = 2131296350;
        @DrawableRes
        public static final int aQ = 2131296351;
        @DrawableRes
        public static final int aR = 2131296352;
        @DrawableRes
        public static final int aS = 2131296353;
        @DrawableRes
        public static final int aT = 2131296354;
        @DrawableRes
        public static final int aU = 2131296355;
        @DrawableRes
        public static final int aV = 2131296356;
        @DrawableRes
        public static final int aW = 2131296357;
        @DrawableRes
        public static final int aX = 2131296358;
        @DrawableRes
        public static final int aY = 2131296359;
        @DrawableRes
        public static final int aZ = 2131296360;
        /**
         * aa follows Z in value: Z is 2131296308 and aa is 2131296309.
         */
        @DrawableRes
        public static final int aa = 2131296309;
        @DrawableRes
        public static final int ab = 2131296310;
        @DrawableRes
        public static final int ac = 2131296311;
        @DrawableRes
        public static final int ad = 2131296312;
        @DrawableRes
        public static final int ae = 2131296313;
        @DrawableRes
        public static final int af = 2131296314;
        @DrawableRes
        public static final int ag = 2131296315;
        @DrawableRes
        public static final int ah = 2131296316;
        @DrawableRes
        public static final int ai = 2131296317;
        @DrawableRes
        public static final int aj = 2131296318;
        @DrawableRes
        public static final int ak = 2131296319;
        @DrawableRes
        public static final int al = 2131296320;
        @DrawableRes
        public static final int am = 2131296321;
        @DrawableRes
        public static final int an = 2131296322;
        @DrawableRes
        public static final int ao = 2131296323;
        @DrawableRes
        public static final int ap = 2131296324;
        @DrawableRes
        public static final int aq = 2131296325;
        @DrawableRes
        public static final int ar = 2131296326;
        @DrawableRes
        public static final int as = 2131296327;
        @DrawableRes
        public static final int at = 2131296328;
        @DrawableRes
        public static final int au = 2131296329;
        @DrawableRes
        public static final int av = 2131296330;
        @DrawableRes
        public static final int aw = 2131296331;
        @DrawableRes
        public static final int ax = 2131296332;
        @DrawableRes
        public static final int ay = 2131296333;
        @DrawableRes
        public static final int az = 2131296334;
        /**
         * ba follows aZ: aZ is 2131296360 and ba is 2131296361. From here each next name adds one,
         * lowercase second letter then uppercase, so bz is 2131296386 and bA is 2131296387.
         */
        @DrawableRes
        public static final int ba = 2131296361;
        @DrawableRes
        public static final int bb = 2131296362;
        @DrawableRes
        public static final int bc = 2131296363;
        @DrawableRes
        public static final int bd = 2131296364;
        @DrawableRes
        public static final int be = 2131296365;
        @DrawableRes
        public static final int bf = 2131296366;
        @DrawableRes
        public static final int bg = 2131296367;
        @DrawableRes
        public static final int bh = 2131296368;
        @DrawableRes
        public static final int bi = 2131296369;
        @DrawableRes
        public static final int bj = 2131296370;
        @DrawableRes
        public static final int bk = 2131296371;
        @DrawableRes
        public static final int bl = 2131296372;
        @DrawableRes
        public static final int bm = 2131296373;
        @DrawableRes
        public static final int bn = 2131296374;
        @DrawableRes
        public static final int bo = 2131296375;
        @DrawableRes
        public static final int bp = 2131296376;
        @DrawableRes
        public static final int bq = 2131296377;
        @DrawableRes
        public static final int br = 2131296378;
        @DrawableRes
        public static final int bs = 2131296379;
        @DrawableRes
        public static final int bt = 2131296380;
        @DrawableRes
        public static final int bu = 2131296381;
        @DrawableRes
        public static final int bv = 2131296382;
        @DrawableRes
        public static final int bw = 2131296383;
        @DrawableRes
        public static final int bx = 2131296384;
        @DrawableRes
        public static final int by = 2131296385;
        @DrawableRes
        public static final int bz = 2131296386;
        @DrawableRes
        public static final int bA = 2131296387;
        @DrawableRes
        public static final int bB = 2131296388;
        @DrawableRes
        public static final int bC = 2131296389;
        @DrawableRes
        public static final int bD = 2131296390;
        @DrawableRes
        public static final int bE = 2131296391;
        @DrawableRes
        public static final int bF = 2131296392;
        @DrawableRes
        public static final int bG = 2131296393;
        @DrawableRes
        public static final int bH = 2131296394;
        @DrawableRes
        public static final int bI = 2131296395;
        @DrawableRes
        public static final int bJ = 2131296396;
        @DrawableRes
        public static final int bK = 2131296397;
        @DrawableRes
        public static final int bL = 2131296398;
        @DrawableRes
        public static final int bM = 2131296399;
        @DrawableRes
        public static final int bN = 2131296400;
        @DrawableRes
        public static final int bO = 2131296401;
        @DrawableRes
        public static final int bP = 2131296402;
        @DrawableRes
        public static final int bQ = 2131296403;
        @DrawableRes
        public static final int bR = 2131296404;
        @DrawableRes
        public static final int bS = 2131296405;
        @DrawableRes
        public static final int bT = 2131296406;
        @DrawableRes
        public static final int bU = 2131296407;
        @DrawableRes
        public static final int bV = 2131296408;
        @DrawableRes
        public static final int bW = 2131296409;
        @DrawableRes
        public static final int bX = 2131296410;
        @DrawableRes
        public static final int bY = 2131296411;
        @DrawableRes
        public static final int bZ = 2131296412;
        @DrawableRes
        public static final int ca = 2131296413;
        @DrawableRes
        public static final int cb = 2131296414;
        @DrawableRes
        public static final int cc = 2131296415;
        @DrawableRes
        public static final int cd = 2131296416;
        @DrawableRes
        public static final int ce = 2131296417;
        @DrawableRes
        public static final int cf = 2131296418;
        @DrawableRes
        public static final int cg = 2131296419;
        @DrawableRes
        public static final int ch = 2131296420;
        @DrawableRes
        public static final int ci = 2131296421;
        @DrawableRes
        public static final int cj = 2131296422;
        @DrawableRes
        public static final int ck = 2131296423;
        @DrawableRes
        public static final int cl = 2131296424;
        @DrawableRes
        public static final int cm = 2131296425;
        @DrawableRes
        public static final int cn = 2131296426;
        @DrawableRes
        public static final int co = 2131296427;
        @DrawableRes
        public static final int cp = 2131296428;
        @DrawableRes
        public static final int cq = 2131296429;
        @DrawableRes
        public static final int cr = 2131296430;
        @DrawableRes
        public static final int cs = 2131296431;
        @DrawableRes
        public static final int ct = 2131296432;
        @DrawableRes
        public static final int cu = 2131296433;
        @DrawableRes
        public static final int cv = 2131296434;
        @DrawableRes
        public static final int cw = 2131296435;
        @DrawableRes
        public static final int cx = 2131296436;
        @DrawableRes
        public static final int cy = 2131296437;
        @DrawableRes
        public static final int cz = 2131296438;
        @DrawableRes
        public static final int cA = 2131296439;
        @DrawableRes
        public static final int cB = 2131296440;
        @DrawableRes
        public static final int cC = 2131296441;
        @DrawableRes
        public static final int cD = 2131296442;
        @DrawableRes
        public static final int cE = 2131296443;
        @DrawableRes
        public static final int cF = 2131296444;
        @DrawableRes
        public static final int cG = 2131296445;
        @DrawableRes
        public static final int cH = 2131296446;
        @DrawableRes
        public static final int cI = 2131296447;
        @DrawableRes
        public static final int cJ = 2131296448;
        @DrawableRes
        public static final int cK = 2131296449;
        @DrawableRes
        public static final int cL = 2131296450;
        @DrawableRes
        public static final int cM = 2131296451;
        @DrawableRes
        public static final int cN = 2131296452;
        @DrawableRes
        public static final int cO = 2131296453;
        @DrawableRes
        public static final int cP = 2131296454;
        @DrawableRes
        public static final int cQ = 2131296455;
        @DrawableRes
        public static final int cR = 2131296456;
        @DrawableRes
        public static final int cS = 2131296457;
        @DrawableRes
        public static final int cT = 2131296458;
        @DrawableRes
        public static final int cU = 2131296459;
        @DrawableRes
        public static final int cV = 2131296460;
        @DrawableRes
        public static final int cW = 2131296461;
        @DrawableRes
        public static final int cX = 2131296462;
        @DrawableRes
        public static final int cY = 2131296463;
        @DrawableRes
        public static final int cZ = 2131296464;
        @DrawableRes
        public static final int da = 2131296465;
        @DrawableRes
        public static final int db = 2131296466;
        @DrawableRes
        public static final int dc = 2131296467;
        @DrawableRes
        public static final int dd = 2131296468;
        @DrawableRes
        public static final int de = 2131296469;
        @DrawableRes
        public static final int df = 2131296470;
        @DrawableRes
        public static final int dg = 2131296471;
        @DrawableRes
        public static final int dh = 2131296472;
        @DrawableRes
        public static final int di = 2131296473;
        @DrawableRes
        public static final int dj = 2131296474;
        @DrawableRes
        public static final int dk = 2131296475;
        @DrawableRes
        public static final int dl = 2131296476;
        @DrawableRes
        public static final int dm = 2131296477;
        @DrawableRes
        public static final int dn = 2131296478;
        /**
         * Sits between dn (2131296478) and dp (2131296480). It is named doValue because do is a
         * reserved word in Java.
         */
        @DrawableRes
        public static final int doValue = 2131296479;
        @DrawableRes
        public static final int dp = 2131296480;
        @DrawableRes
        public static final int dq = 2131296481;
        @DrawableRes
        public static final int dr = 2131296482;
        @DrawableRes
        public static final int ds = 2131296483;
        @DrawableRes
        public static final int dt = 2131296484;
        @DrawableRes
        public static final int du = 2131296485;
        @DrawableRes
        public static final int dv = 2131296486;
        @DrawableRes
        public static final int dw = 2131296487;
        @DrawableRes
        public static final int dx = 2131296488;
        @DrawableRes
        public static final int dy = 2131296489;
        @DrawableRes
        public static final int dz = 2131296490;
        @DrawableRes
        public static final int dA = 2131296491;
        @DrawableRes
        public static final int dB = 2131296492;
        @DrawableRes
        public static final int dC = 2131296493;
        @DrawableRes
        public static final int dD = 2131296494;
        @DrawableRes
        public static final int dE = 2131296495;
        @DrawableRes
        public static final int dF = 2131296496;
        @DrawableRes
        public static final int dG = 2131296497;
        @DrawableRes
        public static final int dH = 2131296498;
        @DrawableRes
        public static final int dI = 2131296499;
        @DrawableRes
        public static final int dJ = 2131296500;
        @DrawableRes
        public static final int dK = 2131296501;
        @DrawableRes
        public static final int dL = 2131296502;
        @DrawableRes
        public static final int dM = 2131296503;
        @DrawableRes
        public static final int dN = 2131296504;
        @DrawableRes
        public static final int dO = 2131296505;
        @DrawableRes
        public static final int dP = 2131296506;
        @DrawableRes
        public static final int dQ = 2131296507;
        @DrawableRes
        public static final int dR = 2131296508;
        @DrawableRes
        public static final int dS = 2131296509;
        @DrawableRes
        public static final int dT = 2131296510;
        @DrawableRes
        public static final int dU = 2131296511;
        @DrawableRes
        public static final int dV = 2131296512;
        @DrawableRes
        public static final int dW = 2131296513;
        @DrawableRes
        public static final int dX = 2131296514;
        @DrawableRes
        public static final int dY = 2131296515;
        @DrawableRes
        public static final int dZ = 2131296516;
        @DrawableRes
        public static final int ea = 2131296517;
        @DrawableRes
        public static final int eb = 2131296518;
        @DrawableRes
        public static final int ec = 2131296519;
        @DrawableRes
        public static final int ed = 2131296520;
        @DrawableRes
        public static final int ee = 2131296521;
        @DrawableRes
        public static final int ef = 2131296522;
        @DrawableRes
        public static final int eg = 2131296523;
        @DrawableRes
        public static final int eh = 2131296524;
        @DrawableRes
        public static final int ei = 2131296525;
        @DrawableRes
        public static final int ej = 2131296526;
        @DrawableRes
        public static final int ek = 2131296527;
        @DrawableRes
        public static final int el = 2131296528;
        @DrawableRes
        public static final int em = 2131296529;
        @DrawableRes
        public static final int en = 2131296530;
        @DrawableRes
        public static final int eo = 2131296531;
        @DrawableRes
        public static final int ep = 2131296532;
        @DrawableRes
        public static final int eq = 2131296533;
        @DrawableRes
        public static final int er = 2131296534;
        @DrawableRes
        public static final int es = 2131296535;
        @DrawableRes
        public static final int et = 2131296536;
        @DrawableRes
        public static final int eu = 2131296537;
        @DrawableRes
        public static final int ev = 2131296538;
        @DrawableRes
        public static final int ew = 2131296539;
        @DrawableRes
        public static final int ex = 2131296540;
        @DrawableRes
        public static final int ey = 2131296541;
        @DrawableRes
        public static final int ez = 2131296542;
        @DrawableRes
        public static final int eA = 2131296543;
        @DrawableRes
        public static final int eB = 2131296544;
        @DrawableRes
        public static final int eC = 2131296545;
        @DrawableRes
        public static final int eD = 2131296546;
        @DrawableRes
        public static final int eE = 2131296547;
        @DrawableRes
        public static final int eF = 2131296548;
        @DrawableRes
        public static final int eG = 2131296549;
        @DrawableRes
        public static final int eH = 2131296550;
        @DrawableRes
        public static final int eI = 2131296551;
        @DrawableRes
        public static final int eJ = 2131296552;
        @DrawableRes
        public static final int eK = 2131296553;
        @DrawableRes
        public static final int eL = 2131296554;
        @DrawableRes
        public static final int eM = 2131296555;
        @DrawableRes
        public static final int eN = 2131296556;
        @DrawableRes
        public static final int eO = 2131296557;
        @DrawableRes
        public static final int eP = 2131296558;
        @DrawableRes
        public static final int eQ = 2131296559;
        @DrawableRes
        public static final int eR = 2131296560;
        @DrawableRes
        public static final int eS = 2131296561;
        @DrawableRes
        public static final int eT = 2131296562;
        @DrawableRes
        public static final int eU = 2131296563;
        @DrawableRes
        public static final int eV = 2131296564;
        @DrawableRes
        public static final int eW = 2131296565;
        @DrawableRes
        public static final int eX = 2131296566;
        @DrawableRes
        public static final int eY = 2131296567;
        @DrawableRes
        public static final int eZ = 2131296568;
        @DrawableRes
        public static final int fa = 2131296569;
        @DrawableRes
        public static final int fb = 2131296570;
        @DrawableRes
        public static final int fc = 2131296571;
        @DrawableRes
        public static final int fd = 2131296572;
        @DrawableRes
        public static final int fe = 2131296573;
        @DrawableRes
        public static final int ff = 2131296574;
        @DrawableRes
        public static final int fg = 2131296575;
        @DrawableRes
        public static final int fh = 2131296576;
        @DrawableRes
        public static final int fi = 2131296577;
        @DrawableRes
        public static final int fj = 2131296578;
        @DrawableRes
        public static final int fk = 2131296579;
        @DrawableRes
        public static final int fl = 2131296580;
        @DrawableRes
        public static final int fm = 2131296581;
        @DrawableRes
        public static final int fn = 2131296582;
        @DrawableRes
        public static final int fo = 2131296583;
        @DrawableRes
        public static final int fp = 2131296584;
        @DrawableRes
        public static final int fq = 2131296585;
        @DrawableRes
        public static final int fr = 2131296586;
        @DrawableRes
        public static final int fs = 2131296587;
        @DrawableRes
        public static final int ft = 2131296588;
        @DrawableRes
        public static final int fu = 2131296589;
        @DrawableRes
        public static final int fv = 2131296590;
        @DrawableRes
        public static final int fw = 2131296591;
        @DrawableRes
        public static final int fx = 2131296592;
        @DrawableRes
        public static final int fy = 2131296593;
        @DrawableRes
        public static final int fz = 2131296594;
        @DrawableRes
        public static final int fA = 2131296595;
        @DrawableRes
        public static final int fB = 2131296596;
        @DrawableRes
        public static final int fC = 2131296597;
        @DrawableRes
        public static final int fD = 2131296598;
        @DrawableRes
        public static final int fE = 2131296599;
        @DrawableRes
        public static final int fF = 2131296600;
        @DrawableRes
        public static final int fG = 2131296601;
        @DrawableRes
        public static final int fH = 2131296602;
        @DrawableRes
        public static final int fI = 2131296603;
        @DrawableRes
        public static final int fJ = 2131296604;
        @DrawableRes
        public static final int fK = 2131296605;
        @DrawableRes
        public static final int fL = 2131296606;
        @DrawableRes
        public static final int fM = 2131296607;
        @DrawableRes
        public static final int fN = 2131296608;
        @DrawableRes
        public static final int fO = 2131296609;
        @DrawableRes
        public static final int fP = 2131296610;
        @DrawableRes
        public static final int fQ = 2131296611;
        @DrawableRes
        public static final int fR = 2131296612;
        @DrawableRes
        public static final int fS = 2131296613;
        @DrawableRes
        public static final int fT = 2131296614;
        @DrawableRes
        public static final int fU = 2131296615;
        @DrawableRes
        public static final int fV = 2131296616;
        @DrawableRes
        public static final int fW = 2131296617;
        @DrawableRes
        public static final int fX = 2131296618;
        @DrawableRes
        public static final int fY = 2131296619;
        @DrawableRes
        public static final int fZ = 2131296620;
        @DrawableRes
        public static final int ga = 2131296621;
        @DrawableRes
        public static final int gb = 2131296622;
        @DrawableRes
        public static final int gc = 2131296623;
        @DrawableRes
        public static final int gd = 2131296624;
        @DrawableRes
        public static final int ge = 2131296625;
        @DrawableRes
        public static final int gf = 2131296626;
        @DrawableRes
        public static final int gg = 2131296627;
        @DrawableRes
        public static final int gh = 2131296628;
        @DrawableRes
        public static final int gi = 2131296629;
        @DrawableRes
        public static final int gj = 2131296630;
        @DrawableRes
        public static final int gk = 2131296631;
        @DrawableRes
        public static final int gl = 2131296632;
        @DrawableRes
        public static final int gm = 2131296633;
        @DrawableRes
        public static final int gn = 2131296634;
        @DrawableRes
        public static final int go = 2131296635;
        @DrawableRes
        public static final int gp = 2131296636;
        @DrawableRes
        public static final int gq = 2131296637;
        @DrawableRes
        public static final int gr = 2131296638;
        @DrawableRes
        public static final int gs = 2131296639;
        @DrawableRes
        public static final int gt = 2131296640;
        @DrawableRes
        public static final int gu = 2131296641;
        @DrawableRes
        public static final int gv = 2131296642;
        @DrawableRes
        public static final int gw = 2131296643;
        @DrawableRes
        public static final int gx = 2131296644;
        @DrawableRes
        public static final int gy = 2131296645;
        @DrawableRes
        public static final int gz = 2131296646;
        @DrawableRes
        public static final int gA = 2131296647;
        @DrawableRes
        public static final int gB = 2131296648;
        @DrawableRes
        public static final int gC = 2131296649;
        @DrawableRes
        public static final int gD = 2131296650;
        @DrawableRes
        public static final int gE = 2131296651;
        @DrawableRes
        public static final int gF = 2131296652;
        @DrawableRes
        public static final int gG = 2131296653;
        @DrawableRes
        public static final int gH = 2131296654;
        @DrawableRes
        public static final int gI = 2131296655;
        @DrawableRes
        public static final int gJ = 2131296656;
        @DrawableRes
        public static final int gK = 2131296657;
        @DrawableRes
        public static final int gL = 2131296658;
        @DrawableRes
        public static final int gM = 2131296659;
        @DrawableRes
        public static final int gN = 2131296660;
        @DrawableRes
        public static final int gO = 2131296661;
        @DrawableRes
        public static final int gP = 2131296662;
        @DrawableRes
        public static final int gQ = 2131296663;
        @DrawableRes
        public static final int gR = 2131296664;
        @DrawableRes
        public static final int gS = 2131296665;
        @DrawableRes
        public static final int gT = 2131296666;
        @DrawableRes
        public static final int gU = 2131296667;
        @DrawableRes
        public static final int gV = 2131296668;
        @DrawableRes
        public static final int gW = 2131296669;
        @DrawableRes
        public static final int gX = 2131296670;
        @DrawableRes
        public static final int gY = 2131296671;
        @DrawableRes
        public static final int gZ = 2131296672;
        /**
         * The h names continue the run; hz is the highest drawable value, 2131296698, which is a +
         * 441.
         */
        @DrawableRes
        public static final int ha = 2131296673;
        @DrawableRes
        public static final int hb = 2131296674;
        @DrawableRes
        public static final int hc = 2131296675;
        @DrawableRes
        public static final int hd = 2131296676;
        @DrawableRes
        public static final int he = 2131296677;
        @DrawableRes
        public static final int hf = 2131296678;
        @DrawableRes
        public static final int hg = 2131296679;
        @DrawableRes
        public static final int hh = 2131296680;
        @DrawableRes
        public static final int hi = 2131296681;
        @DrawableRes
        public static final int hj = 2131296682;
        @DrawableRes
        public static final int hk = 2131296683;
        @DrawableRes
        public static final int hl = 2131296684;
        @DrawableRes
        public static final int hm = 2131296685;
        @DrawableRes
        public static final int hn = 2131296686;
        @DrawableRes
        public static final int ho = 2131296687;
        @DrawableRes
        public static final int hp = 2131296688;
        @DrawableRes
        public static final int hq = 2131296689;
        @DrawableRes
        public static final int hr = 2131296690;
        @DrawableRes
        public static final int hs = 2131296691;
        @DrawableRes
        public static final int ht = 2131296692;
        @DrawableRes
        public static final int hu = 2131296693;
        @DrawableRes
        public static final int hv = 2131296694;
        @DrawableRes
        public static final int hw = 2131296695;
        @DrawableRes
        public static final int hx = 2131296696;
        @DrawableRes
        public static final int hy = 2131296697;
        @DrawableRes
        public static final int hz = 2131296698;
        /**
         * b resumes the single lowercase letters one above a: a is 2131296257 and b is 2131296258.
         */
        @DrawableRes
        public static final int b = 2131296258;
        @DrawableRes
        public static final int c = 2131296259;
        @DrawableRes
        public static final int d = 2131296260;
        @DrawableRes
        public static final int e = 2131296261;
        @DrawableRes
        public static final int f = 2131296262;
        @DrawableRes
        public static final int g = 2131296263;
        @DrawableRes
        public static final int h = 2131296264;
        @DrawableRes
        public static final int i = 2131296265;
        @DrawableRes
        public static final int j = 2131296266;
        @DrawableRes
        public static final int k = 2131296267;
        @DrawableRes
        public static final int l = 2131296268;
        @DrawableRes
        public static final int m = 2131296269;
        @DrawableRes
        public static final int n = 2131296270;
        @DrawableRes
        public static final int o = 2131296271;
        @DrawableRes
        public static final int p = 2131296272;
        @DrawableRes
        public static final int q = 2131296273;
        @DrawableRes
        public static final int r = 2131296274;
        @DrawableRes
        public static final int s = 2131296275;
        @DrawableRes
        public static final int t = 2131296276;
        @DrawableRes
        public static final int u = 2131296277;
        @DrawableRes
        public static final int v = 2131296278;
        @DrawableRes
        public static final int w = 2131296279;
        @DrawableRes
        public static final int x = 2131296280;
        @DrawableRes
        public static final int y = 2131296281;
        /**
         * z ends the single lowercase letters at 2131296282, one below A declared at the top of
         * the class.
         */
        @DrawableRes
        public static final int z = 2131296282;
    }

    public static final class Bool {
        @android.support.annotation.BoolRes
        public static final int a = 2131034113;
        @android.support.annotation.BoolRes
        public static final int b = 2131034114;
    }

    public static final class IntegerRes {
        /**
         * Base of the block; d is this value + 3 = 2131558404.
         */
        @android.support.annotation.IntegerRes
        public static final int a = 2131558401;
        @android.support.annotation.IntegerRes
        public static final int b = 2131558402;
        @android.support.annotation.IntegerRes
        public static final int c = 2131558403;
        @android.support.annotation.IntegerRes
        public static final int d = 2131558404;
    }

    public static final class Drawable2 {
        /**
         * Base of the block; A, the 27th field, is 2131230721 + 26 = 2131230747.
         */
        @DimenRes
        public static final int a = 2131230721;
        @DimenRes
        public static final int b = 2131230722;
        @DimenRes
        public static final int c = 2131230723;
        @DimenRes
        public static final int d = 2131230724;
        @DimenRes
        public static final int e = 2131230725;
        @DimenRes
        public static final int f = 2131230726;
        @DimenRes
        public static final int g = 2131230727;
        @DimenRes
        public static final int h = 2131230728;
        @DimenRes
        public static final int i = 2131230729;
        @DimenRes
        public static final int j = 2131230730;
        @DimenRes
        public static final int k = 2131230731;
        @DimenRes
        public static final int l = 2131230732;
        @DimenRes
        public static final int m = 2131230733;
        @DimenRes
        public static final int n = 2131230734;
        @DimenRes
        public static final int o = 2131230735;
        @DimenRes
        public static final int p = 2131230736;
        @DimenRes
        public static final int q = 2131230737;
        @DimenRes
        public static final int r = 2131230738;
        @DimenRes
        public static final int s = 2131230739;
        @DimenRes
        public static final int t = 2131230740;
        @DimenRes
        public static final int u = 2131230741;
        @DimenRes
        public static final int v = 2131230742;
        @DimenRes
        public static final int w = 2131230743;
        @DimenRes
        public static final int x = 2131230744;
        @DimenRes
        public static final int y = 2131230745;
        @DimenRes
        public static final int z = 2131230746;
        @DimenRes
        public static final int A = 2131230747;
        @DimenRes
        public static final int B = 2131230748;
        @DimenRes
        public static final int C = 2131230749;
        @DimenRes
        public static final int D = 2131230750;
        @DimenRes
        public static final int E = 2131230751;
        @DimenRes
        public static final int F = 2131230752;
        @DimenRes
        public static final int G = 2131230753;
        @DimenRes
        public static final int H = 2131230754;
        @DimenRes
        public static final int I = 2131230755;
        @DimenRes
        public static final int J = 2131230756;
        @DimenRes
        public static final int K = 2131230757;
        @DimenRes
        public static final int L = 2131230758;
        @DimenRes
        public static final int M = 2131230759;
        @DimenRes
        public static final int N = 2131230760;
        @DimenRes
        public static final int O = 2131230761;
        @DimenRes
        public static final int P = 2131230762;
        @DimenRes
        public static final int Q = 2131230763;
        @DimenRes
        public static final int R = 2131230764;
        @DimenRes
        public static final int S = 2131230765;
        @DimenRes
        public static final int T = 2131230766;
        @DimenRes
        public static final int U = 2131230767;
        @DimenRes
        public static final int V = 2131230768;
        @DimenRes
        public static final int W = 2131230769;
        @DimenRes
        public static final int X = 2131230770;
        @DimenRes
        public static final int Y = 2131230771;
        @DimenRes
        public static final int Z = 2131230772;
        /**
         * aa follows Z without a gap: Z is 2131230772 and aa is 2131230773.
         */
        @DimenRes
        public static final int aa = 2131230773;
        @DimenRes
        public static final int ab = 2131230774;
        @DimenRes
        public static final int ac = 2131230775;
        @DimenRes
        public static final int ad = 2131230776;
        @DimenRes
        public static final int ae = 2131230777;
        @DimenRes
        public static final int af = 2131230778;
        @DimenRes
        public static final int ag = 2131230779;
        @DimenRes
        public static final int ah = 2131230780;
        @DimenRes
        public static final int ai = 2131230781;
        @DimenRes
        public static final int aj = 2131230782;
        @DimenRes
        public static final int ak = 2131230783;
        @DimenRes
        public static final int al = 2131230784;
        @DimenRes
        public static final int am = 2131230785;
        @DimenRes
        public static final int an = 2131230786;
        @DimenRes
        public static final int ao = 2131230787;
        @DimenRes
        public static final int ap = 2131230788;
        @DimenRes
        public static final int aq = 2131230789;
        @DimenRes
        public static final int ar = 2131230790;
        @DimenRes
        public static final int as = 2131230791;
        @DimenRes
        public static final int at = 2131230792;
        @DimenRes
        public static final int au = 2131230793;
        @DimenRes
        public static final int av = 2131230794;
        @DimenRes
        public static final int aw = 2131230795;
        @DimenRes
        public static final int ax = 2131230796;
        @DimenRes
        public static final int ay = 2131230797;
        @DimenRes
        public static final int az = 2131230798;
        @DimenRes
        public static final int aA = 2131230799;
        @DimenRes
        public static final int aB = 2131230800;
        @DimenRes
        public static final int aC = 2131230801;
        @DimenRes
        public static final int aD = 2131230802;
        @DimenRes
        public static final int aE = 2131230803;
        @DimenRes
        public static final int aF = 2131230804;
        @DimenRes
        public static final int aG = 2131230805;
        @DimenRes
        public static final int aH = 2131230806;
        @DimenRes
        public static final int aI = 2131230807;
        @DimenRes
        public static final int aJ = 2131230808;
        @DimenRes
        public static final int aK = 2131230809;
        @DimenRes
        public static final int aL = 2131230810;
        @DimenRes
        public static final int aM = 2131230811;
        @DimenRes
        public static final int aN = 2131230812;
        @DimenRes
        public static final int aO = 2131230813;
        @DimenRes
        public static final int aP = 2131230814;
        @DimenRes
        public static final int aQ = 2131230815;
        @DimenRes
        public static final int aR = 2131230816;
        @DimenRes
        public static final int aS = 2131230817;
        @DimenRes
        public static final int aT = 2131230818;
        @DimenRes
        public static final int aU = 2131230819;
        @DimenRes
        public static final int aV = 2131230820;
        @DimenRes
        public static final int aW = 2131230821;
        @DimenRes
        public static final int aX = 2131230822;
        @DimenRes
        public static final int aY = 2131230823;
        @DimenRes
        public static final int aZ = 2131230824;
        @DimenRes
        public static final int ba = 2131230825;
        @DimenRes
        public static final int bb = 2131230826;
        @DimenRes
        public static final int bc = 2131230827;
        @DimenRes
        public static final int bd = 2131230828;
        @DimenRes
        public static final int be = 2131230829;
        @DimenRes
        public static final int bf = 2131230830;
        @DimenRes
        public static final int bg = 2131230831;
        @DimenRes
        public static final int bh = 2131230832;
        @DimenRes
        public static final int bi = 2131230833;
        @DimenRes
        public static final int bj = 2131230834;
        @DimenRes
        public static final int bk = 2131230835;
        @DimenRes
        public static final int bl = 2131230836;
        @DimenRes
        public static final int bm = 2131230837;
        @DimenRes
        public static final int bn = 2131230838;
        @DimenRes
        public static final int bo = 2131230839;
        @DimenRes
        public static final int bp = 2131230840;
        @DimenRes
        public static final int bq = 2131230841;
        @DimenRes
        public static final int br = 2131230842;
        @DimenRes
        public static final int bs = 2131230843;
        @DimenRes
        public static final int bt = 2131230844;
        @DimenRes
        public static final int bu = 2131230845;
        @DimenRes
        public static final int bv = 2131230846;
        @DimenRes
        public static final int bw = 2131230847;
        @DimenRes
        public static final int bx = 2131230848;
        @DimenRes
        public static final int by = 2131230849;
        @DimenRes
        public static final int bz = 2131230850;
        @DimenRes
        public static final int bA = 2131230851;
        @DimenRes
        public static final int bB = 2131230852;
        @DimenRes
        public static final int bC = 2131230853;
        @DimenRes
        public static final int bD = 2131230854;
        @DimenRes
        public static final int bE = 2131230855;
        @DimenRes
        public static final int bF = 2131230856;
        @DimenRes
        public static final int bG = 2131230857;
        @DimenRes
        public static final int bH = 2131230858;
        @DimenRes
        public static final int bI = 2131230859;
        @DimenRes
        public static final int bJ = 2131230860;
        @DimenRes
        public static final int bK = 2131230861;
        @DimenRes
        public static final int bL = 2131230862;
        @DimenRes
        public static final int bM = 2131230863;
        @DimenRes
        public static final int bN = 2131230864;
        @DimenRes
        public static final int bO = 2131230865;
        @DimenRes
        public static final int bP = 2131230866;
        @DimenRes
        public static final int bQ = 2131230867;
        @DimenRes
        public static final int bR = 2131230868;
        @DimenRes
        public static final int bS = 2131230869;
        @DimenRes
        public static final int bT = 2131230870;
        @DimenRes
        public static final int bU = 2131230871;
        @DimenRes
        public static final int bV = 2131230872;
        @DimenRes
        public static final int bW = 2131230873;
        @DimenRes
        public static final int bX = 2131230874;
        @DimenRes
        public static final int bY = 2131230875;
        @DimenRes
        public static final int bZ = 2131230876;
        @DimenRes
        public static final int ca = 2131230877;
        @DimenRes
        public static final int cb = 2131230878;
        @DimenRes
        public static final int cc = 2131230879;
        @DimenRes
        public static final int cd = 2131230880;
        @DimenRes
        public static final int ce = 2131230881;
        @DimenRes
        public static final int cf = 2131230882;
        @DimenRes
        public static final int cg = 2131230883;
        @DimenRes
        public static final int ch = 2131230884;
        @DimenRes
        public static final int ci = 2131230885;
        @DimenRes
        public static final int cj = 2131230886;
        @DimenRes
        public static final int ck = 2131230887;
        @DimenRes
        public static final int cl = 2131230888;
        @DimenRes
        public static final int cm = 2131230889;
        @DimenRes
        public static final int cn = 2131230890;
        @DimenRes
        public static final int co = 2131230891;
        @DimenRes
        public static final int cp = 2131230892;
        @DimenRes
        public static final int cq = 2131230893;
        @DimenRes
        public static final int cr = 2131230894;
        @DimenRes
        public static final int cs = 2131230895;
        @DimenRes
        public static final int ct = 2131230896;
        @DimenRes
        public static final int cu = 2131230897;
        @DimenRes
        public static final int cv = 2131230898;
        @DimenRes
        public static final int cw = 2131230899;
        @DimenRes
        public static final int cx = 2131230900;
        @DimenRes
        public static final int cy = 2131230901;
        @DimenRes
        public static final int cz = 2131230902;
        @DimenRes
        public static final int cA = 2131230903;
        @DimenRes
        public static final int cB = 2131230904;
        @DimenRes
        public static final int cC = 2131230905;
        @DimenRes
        public static final int cD = 2131230906;
        @DimenRes
        public static final int cE = 2131230907;
        @DimenRes
        public static final int cF = 2131230908;
        @DimenRes
        public static final int cG = 2131230909;
        @DimenRes
        public static final int cH = 2131230910;
        @DimenRes
        public static final int cI = 2131230911;
        @DimenRes
        public static final int cJ = 2131230912;
        @DimenRes
        public static final int cK = 2131230913;
        @DimenRes
        public static final int cL = 2131230914;
        @DimenRes
        public static final int cM = 2131230915;
        @DimenRes
        public static final int cN = 2131230916;
        @DimenRes
        public static final int cO = 2131230917;
        @DimenRes
        public static final int cP = 2131230918;
        @DimenRes
        public static final int cQ = 2131230919;
        @DimenRes
        public static final int cR = 2131230920;
        /**
         * Last dimension ID: cS minus a is 2131230921 - 2131230721 = 200, so the block holds 201
         * consecutive values.
         */
        @DimenRes
        public static final int cS = 2131230921;
    }

    public static final class Array {
        /**
         * Base of the block; aa, the 53rd field, is 2130968577 + 52 = 2130968629.
         */
        @android.support.annotation.AttrRes
        public static final int a = 2130968577;
        @android.support.annotation.AttrRes
        public static final int b = 2130968578;
        @android.support.annotation.AttrRes
        public static final int c = 2130968579;
        @android.support.annotation.AttrRes
        public static final int d = 2130968580;
        @android.support.annotation.AttrRes
        public static final int e = 2130968581;
        @android.support.annotation.AttrRes
        public static final int f = 2130968582;
        @android.support.annotation.AttrRes
        public static final int g = 2130968583;
        @android.support.annotation.AttrRes
        public static final int h = 2130968584;
        @android.support.annotation.AttrRes
        public static final int i = 2130968585;
        @android.support.annotation.AttrRes
        public static final int j = 2130968586;
        @android.support.annotation.AttrRes
        public static final int k = 2130968587;
        @android.support.annotation.AttrRes
        public static final int l = 2130968588;
        @android.support.annotation.AttrRes
        public static final int m = 2130968589;
        @android.support.annotation.AttrRes
        public static final int n = 2130968590;
        @android.support.annotation.AttrRes
        public static final int o = 2130968591;
        @android.support.annotation.AttrRes
        public static final int p = 2130968592;
        @android.support.annotation.AttrRes
        public static final int q = 2130968593;
        @android.support.annotation.AttrRes
        public static final int r = 2130968594;
        @android.support.annotation.AttrRes
        public static final int s = 2130968595;
        @android.support.annotation.AttrRes
        public static final int t = 2130968596;
        @android.support.annotation.AttrRes
        public static final int u = 2130968597;
        @android.support.annotation.AttrRes
        public static final int v = 2130968598;
        @android.support.annotation.AttrRes
        public static final int w = 2130968599;
        @android.support.annotation.AttrRes
        public static final int x = 2130968600;
        @android.support.annotation.AttrRes
        public static final int y = 2130968601;
        @android.support.annotation.AttrRes
        public static final int z = 2130968602;
        @android.support.annotation.AttrRes
        public static final int A = 2130968603;
        @android.support.annotation.AttrRes
        public static final int B = 2130968604;
        @android.support.annotation.AttrRes
        public static final int C = 2130968605;
        @android.support.annotation.AttrRes
        public static final int D = 2130968606;
        @android.support.annotation.AttrRes
        public static final int E = 2130968607;
        @android.support.annotation.AttrRes
        public static final int F = 2130968608;
        @android.support.annotation.AttrRes
        public static final int G = 2130968609;
        @android.support.annotation.AttrRes
        public static final int H = 2130968610;
        @android.support.annotation.AttrRes
        public static final int I = 2130968611;
        @android.support.annotation.AttrRes
        public static final int J = 2130968612;
        @android.support.annotation.AttrRes
        public static final int K = 2130968613;
        @android.support.annotation.AttrRes
        public static final int L = 2130968614;
        @android.support.annotation.AttrRes
        public static final int M = 2130968615;
        @android.support.annotation.AttrRes
        public static final int N = 2130968616;
        @android.support.annotation.AttrRes
        public static final int O = 2130968617;
        @android.support.annotation.AttrRes
        public static final int P = 2130968618;
        @android.support.annotation.AttrRes
        public static final int Q = 2130968619;
        @android.support.annotation.AttrRes
        public static final int R = 2130968620;
        @android.support.annotation.AttrRes
        public static final int S = 2130968621;
        @android.support.annotation.AttrRes
        public static final int T = 2130968622;
        @android.support.annotation.AttrRes
        public static final int U = 2130968623;
        @android.support.annotation.AttrRes
        public static final int V = 2130968624;
        @android.support.annotation.AttrRes
        public static final int W = 2130968625;
        @android.support.annotation.AttrRes
        public static final int X = 2130968626;
        @android.support.annotation.AttrRes
        public static final int Y = 2130968627;
        @android.support.annotation.AttrRes
        public static final int Z = 2130968628;
        @android.support.annotation.AttrRes
        public static final int aa = 2130968629;
        @android.support.annotation.AttrRes
        public static final int ab = 2130968630;
        @android.support.annotation.AttrRes
        public static final int ac = 2130968631;
        @android.support.annotation.AttrRes
        public static final int ad = 2130968632;
        @android.support.annotation.AttrRes
        public static final int ae = 2130968633;
        @android.support.annotation.AttrRes
        public static final int af = 2130968634;
        @android.support.annotation.AttrRes
        public static final int ag = 2130968635;
        @android.support.annotation.AttrRes
        public static final int ah = 2130968636;
        @android.support.annotation.AttrRes
        public static final int ai = 2130968637;
        @android.support.annotation.AttrRes
        public static final int aj = 2130968638;
        @android.support.annotation.AttrRes
        public static final int ak = 2130968639;
        @android.support.annotation.AttrRes
        public static final int al = 2130968640;
        @android.support.annotation.AttrRes
        public static final int am = 2130968641;
        @android.support.annotation.AttrRes
        public static final int an = 2130968642;
        @android.support.annotation.AttrRes
        public static final int ao = 2130968643;
        @android.support.annotation.AttrRes
        public static final int ap = 2130968644;
        @android.support.annotation.AttrRes
        public static final int aq = 2130968645;
        @android.support.annotation.AttrRes
        public static final int ar = 2130968646;
        @android.support.annotation.AttrRes
        public static final int as = 2130968647;
        @android.support.annotation.AttrRes
        public static final int at = 2130968648;
        @android.support.annotation.AttrRes
        public static final int au = 2130968649;
        @android.support.annotation.AttrRes
        public static final int av = 2130968650;
        @android.support.annotation.AttrRes
        public static final int aw = 2130968651;
        @android.support.annotation.AttrRes
        public static final int ax = 2130968652;
        @android.support.annotation.AttrRes
        public static final int ay = 2130968653;
        @android.support.annotation.AttrRes
        public static final int az = 2130968654;
        @android.support.annotation.AttrRes
        public static final int aA = 2130968655;
        @android.support.annotation.AttrRes
        public static final int aB = 2130968656;
        @android.support.annotation.AttrRes
        public static final int aC = 2130968657;
        @android.support.annotation.AttrRes
        public static final int aD = 2130968658;
        @android.support.annotation.AttrRes
        public static final int aE = 2130968659;
        @android.support.annotation.AttrRes
        public static final int aF = 2130968660;
        @android.support.annotation.AttrRes
        public static final int aG = 2130968661;
        @android.support.annotation.AttrRes
        public static final int aH = 2130968662;
        @android.support.annotation.AttrRes
        public static final int aI = 2130968663;
        @android.support.annotation.AttrRes
        public static final int aJ = 2130968664;
        @android.support.annotation.AttrRes
        public static final int aK = 2130968665;
        @android.support.annotation.AttrRes
        public static final int aL = 2130968666;
        @android.support.annotation.AttrRes
        public static final int aM = 2130968667;
        @android.support.annotation.AttrRes
        public static final int aN = 2130968668;
        @android.support.annotation.AttrRes
        public static final int aO = 2130968669;
        @android.support.annotation.AttrRes
        public static final int aP = 2130968670;
        @android.support.annotation.AttrRes
        public static final int aQ = 2130968671;
        @android.support.annotation.AttrRes
        public static final int aR = 2130968672;
        @android.support.annotation.AttrRes
        public static final int aS = 2130968673;
        @android.support.annotation.AttrRes
        public static final int aT = 2130968674;
        @android.support.annotation.AttrRes
        public static final int aU = 2130968675;
        @android.support.annotation.AttrRes
        public static final int aV = 2130968676;
        @android.support.annotation.AttrRes
        public static final int aW = 2130968677;
        @android.support.annotation.AttrRes
        public static final int aX = 2130968678;
        @android.support.annotation.AttrRes
        public static final int aY = 2130968679;
        @android.support.annotation.AttrRes
        public static final int aZ = 2130968680;
        @android.support.annotation.AttrRes
        public static final int ba = 2130968681;
        @android.support.annotation.AttrRes
        public static final int bb = 2130968682;
        @android.support.annotation.AttrRes
        public static final int bc = 2130968683;
        @android.support.annotation.AttrRes
        public static final int bd = 2130968684;
        @android.support.annotation.AttrRes
        public static final int be = 2130968685;
        @android.support.annotation.AttrRes
        public static final int bf = 2130968686;
        @android.support.annotation.AttrRes
        public static final int bg = 2130968687;
        @android.support.annotation.AttrRes
        public static final int bh = 2130968688;
        @android.support.annotation.AttrRes
        public static final int bi = 2130968689;
        @android.support.annotation.AttrRes
        public static final int bj = 2130968690;
        @android.support.annotation.AttrRes
        public static final int bk = 2130968691;
        @android.support.annotation.AttrRes
        public static final int bl = 2130968692;
        @android.support.annotation.AttrRes
        public static final int bm = 2130968693;
        @android.support.annotation.AttrRes
        public static final int bn = 2130968694;
        @android.support.annotation.AttrRes
        public static final int bo = 2130968695;
        @android.support.annotation.AttrRes
        public static final int bp = 2130968696;
        @android.support.annotation.AttrRes
        public static final int bq = 2130968697;
        @android.support.annotation.AttrRes
        public static final int br = 2130968698;
        @android.support.annotation.AttrRes
        public static final int bs = 2130968699;
        @android.support.annotation.AttrRes
        public static final int bt = 2130968700;
        @android.support.annotation.AttrRes
        public static final int bu = 2130968701;
        @android.support.annotation.AttrRes
        public static final int bv = 2130968702;
        @android.support.annotation.AttrRes
        public static final int bw = 2130968703;
        @android.support.annotation.AttrRes
        public static final int bx = 2130968704;
        @android.support.annotation.AttrRes
        public static final int by = 2130968705;
        @android.support.annotation.AttrRes
        public static final int bz = 2130968706;
        @android.support.annotation.AttrRes
        public static final int bA = 2130968707;
        @android.support.annotation.AttrRes
        public static final int bB = 2130968708;
        @android.support.annotation.AttrRes
        public static final int bC = 2130968709;
        @android.support.annotation.AttrRes
        public static final int bD = 2130968710;
        @android.support.annotation.AttrRes
        public static final int bE = 2130968711;
        @android.support.annotation.AttrRes
        public static final int bF = 2130968712;
        @android.support.annotation.AttrRes
        public static final int bG = 2130968713;
        @android.support.annotation.AttrRes
        public static final int bH = 2130968714;
        @android.support.annotation.AttrRes
        public static final int bI = 2130968715;
        @android.support.annotation.AttrRes
        public static final int bJ = 2130968716;
        @android.support.annotation.AttrRes
        public static final int bK = 2130968717;
        @android.support.annotation.AttrRes
        public static final int bL = 2130968718;
        @android.support.annotation.AttrRes
        public static final int bM = 2130968719;
        @android.support.annotation.AttrRes
        public static final int bN = 2130968720;
        @android.support.annotation.AttrRes
        public static final int bO = 2130968721;
        @android.support.annotation.AttrRes
        public static final int bP = 2130968722;
        @android.support.annotation.AttrRes
        public static final int bQ = 2130968723;
        @android.support.annotation.AttrRes
        public static final int bR = 2130968724;
        @android.support.annotation.AttrRes
        public static final int bS = 2130968725;
        @android.support.annotation.AttrRes
        public static final int bT = 2130968726;
        @android.support.annotation.AttrRes
        public static final int bU = 2130968727;
        @android.support.annotation.AttrRes
        public static final int bV = 2130968728;
        @android.support.annotation.AttrRes
        public static final int bW = 2130968729;
        @android.support.annotation.AttrRes
        public static final int bX = 2130968730;
        @android.support.annotation.AttrRes
        public static final int bY = 2130968731;
        @android.support.annotation.AttrRes
        public static final int bZ = 2130968732;
        @android.support.annotation.AttrRes
        public static final int ca = 2130968733;
        @android.support.annotation.AttrRes
        public static final int cb = 2130968734;
        @android.support.annotation.AttrRes
        public static final int cc = 2130968735;
        @android.support.annotation.AttrRes
        public static final int cd = 2130968736;
        @android.support.annotation.AttrRes
        public static final int ce = 2130968737;
        @android.support.annotation.AttrRes
        public static final int cf = 2130968738;
        @android.support.annotation.AttrRes
        public static final int cg = 2130968739;
        @android.support.annotation.AttrRes
        public static final int ch = 2130968740;
        @android.support.annotation.AttrRes
        public static final int ci = 2130968741;
        @android.support.annotation.AttrRes
        public static final int cj = 2130968742;
        @android.support.annotation.AttrRes
        public static final int ck = 2130968743;
        @android.support.annotation.AttrRes
        public static final int cl = 2130968744;
        @android.support.annotation.AttrRes
        public static final int cm = 2130968745;
        @android.support.annotation.AttrRes
        public static final int cn = 2130968746;
        @android.support.annotation.AttrRes
        public static final int co = 2130968747;
        @android.support.annotation.AttrRes
        public static final int cp = 2130968748;
        @android.support.annotation.AttrRes
        public static final int cq = 2130968749;
        @android.support.annotation.AttrRes
        public static final int cr = 2130968750;
        @android.support.annotation.AttrRes
        public static final int cs = 2130968751;
        @android.support.annotation.AttrRes
        public static final int ct = 2130968752;
        @android.support.annotation.AttrRes
        public static final int cu = 2130968753;
        /**
         * Last attribute ID: cv minus a is 2130968754 - 2130968577 = 177, so 178 consecutive
         * values are declared.
         */
        @android.support.annotation.AttrRes
        public static final int cv = 2130968754;
    }

    public static final class Style {
        /**
         * Base of the string block; each later field is one higher, so Z is 2132082689 + 51 =
         * 2132082740.
         */
        @StringRes
        public static final int a = 2132082689;
        @StringRes
        public static final int b = 2132082690;
        @StringRes
        public static final int c = 2132082691;
        @StringRes
        public static final int d = 2132082692;
        @StringRes
        public static final int e = 2132082693;
        @StringRes
        public static final int f = 2132082694;
        @StringRes
        public static final int g = 2132082695;
        @StringRes
        public static final int h = 2132082696;
        @StringRes
        public static final int i = 2132082697;
        @StringRes
        public static final int j = 2132082698;
        @StringRes
        public static final int k = 2132082699;
        @StringRes
        public static final int l = 2132082700;
        @StringRes
        public static final int m = 2132082701;
        @StringRes
        public static final int n = 2132082702;
        @StringRes
        public static final int o = 2132082703;
        @StringRes
        public static final int p = 2132082704;
        @StringRes
        public static final int q = 2132082705;
        @StringRes
        public static final int r = 2132082706;
        @StringRes
        public static final int s = 2132082707;
        @StringRes
        public static final int t = 2132082708;
        @StringRes
        public static final int u = 2132082709;
        @StringRes
        public static final int v = 2132082710;
        @StringRes
        public static final int w = 2132082711;
        @StringRes
        public static final int x = 2132082712;
        @StringRes
        public static final int y = 2132082713;
        @StringRes
        public static final int z = 2132082714;
        @StringRes
        public static final int A = 2132082715;
        @StringRes
        public static final int B = 2132082716;
        @StringRes
        public static final int C = 2132082717;
        @StringRes
        public static final int D = 2132082718;
        @StringRes
        public static final int E = 2132082719;
        @StringRes
        public static final int F = 2132082720;
        @StringRes
        public static final int G = 2132082721;
        @StringRes
        public static final int H = 2132082722;
        @StringRes
        public static final int I = 2132082723;
        @StringRes
        public static final int J = 2132082724;
        @StringRes
        public static final int K = 2132082725;
        @StringRes
        public static final int L = 2132082726;
        @StringRes
        public static final int M = 2132082727;
        @StringRes
        public static final int N = 2132082728;
        @StringRes
        public static final int O = 2132082729;
        @StringRes
        public static final int P = 2132082730;
        @StringRes
        public static final int Q = 2132082731;
        @StringRes
        public static final int R = 2132082732;
        @StringRes
        public static final int S = 2132082733;
        @StringRes
        public static final int T = 2132082734;
        @StringRes
        public static final int U = 2132082735;
        @StringRes
        public static final int V = 2132082736;
        @StringRes
        public static final int W = 2132082737;
        @StringRes
        public static final int X = 2132082738;
        @StringRes
        public static final int Y = 2132082739;
        @StringRes
        public static final int Z = 2132082740;
        @StringRes
        public static final int aa = 2132082741;
        @StringRes
        public static final int ab = 2132082742;
        @StringRes
        public static final int ac = 2132082743;
        @StringRes
        public static final int ad = 2132082744;
        @StringRes
        public static final int ae = 2132082745;
        @StringRes
        public static final int af = 2132082746;
        @StringRes
        public static final int ag = 2132082747;
        @StringRes
        public static final int ah = 2132082748;
        @StringRes
        public static final int ai = 2132082749;
        @StringRes
        public static final int aj = 2132082750;
        @StringRes
        public static final int ak = 2132082751;
        @StringRes
        public static final int al = 2132082752;
        @StringRes
        public static final int am = 2132082753;
        @StringRes
        public static final int an = 2132082754;
        @StringRes
        public static final int ao = 2132082755;
        @StringRes
        public static final int ap = 2132082756;
        @StringRes
        public static final int aq = 2132082757;
        @StringRes
        public static final int ar = 2132082758;
        @StringRes
        public static final int as = 2132082759;
        @StringRes
        public static final int at = 2132082760;
        @StringRes
        public static final int au = 2132082761;
        @StringRes
        public static final int av = 2132082762;
        @StringRes
        public static final int aw = 2132082763;
        @StringRes
        public static final int ax = 2132082764;
        @StringRes
        public static final int ay = 2132082765;
        @StringRes
        public static final int az = 2132082766;
        @StringRes
        public static final int aA = 2132082767;
        @StringRes
        public static final int aB = 2132082768;
        @StringRes
        public static final int aC = 2132082769;
        @StringRes
        public static final int aD = 2132082770;
        @StringRes
        public static final int aE = 2132082771;
        @StringRes
        public static final int aF = 2132082772;
        @StringRes
        public static final int aG = 2132082773;
        @StringRes
        public static final int aH = 2132082774;
        @StringRes
        public static final int aI = 2132082775;
        @StringRes
        public static final int aJ = 2132082776;
        @StringRes
        public static final int aK = 2132082777;
        @StringRes
        public static final int aL = 2132082778;
        @StringRes
        public static final int aM = 2132082779;
        @StringRes
        public static final int aN = 2132082780;
        @StringRes
        public static final int aO = 2132082781;
        @StringRes
        public static final int aP = 2132082782;
        @StringRes
        public static final int aQ = 2132082783;
        @StringRes
        public static final int aR = 2132082784;
        @StringRes
        public static final int aS = 2132082785;
        @StringRes
        public static final int aT = 2132082786;
        @StringRes
        public static final int aU = 2132082787;
        @StringRes
        public static final int aV = 2132082788;
        @StringRes
        public static final int aW = 2132082789;
        @StringRes
        public static final int aX = 2132082790;
        @StringRes
        public static final int aY = 2132082791;
        @StringRes
        public static final int aZ = 2132082792;
        @StringRes
        public static final int ba = 2132082793;
        @StringRes
        public static final int bb = 2132082794;
        @StringRes
        public static final int bc = 2132082795;
        @StringRes
        public static final int bd = 2132082796;
        @StringRes
        public static final int be = 2132082797;
        @StringRes
        public static final int bf = 2132082798;
        @StringRes
        public static final int bg = 2132082799;
        @StringRes
        public static final int bh = 2132082800;
        @StringRes
        public static final int bi = 2132082801;
        @StringRes
        public static final int bj = 2132082802;
        @StringRes
        public static final int bk = 2132082803;
        @StringRes
        public static final int bl = 2132082804;
        @StringRes
        public static final int bm = 2132082805;
        @StringRes
        public static final int bn = 2132082806;
        @StringRes
        public static final int bo = 2132082807;
        @StringRes
        public static final int bp = 2132082808;
        @StringRes
        public static final int bq = 2132082809;
        @StringRes
        public static final int br = 2132082810;
        @StringRes
        public static final int bs = 2132082811;
        @StringRes
        public static final int bt = 2132082812;
        @StringRes
        public static final int bu = 2132082813;
        @StringRes
        public static final int bv = 2132082814;
        @StringRes
        public static final int bw = 2132082815;
        @StringRes
        public static final int bx = 2132082816;
        @StringRes
        public static final int by = 2132082817;
        @StringRes
        public static final int bz = 2132082818;
        @StringRes
        public static final int bA = 2132082819;
        @StringRes
        public static final int bB = 2132082820;
        @StringRes
        public static final int bC = 2132082821;
        @StringRes
        public static final int bD = 2132082822;
        @StringRes
        public static final int bE = 2132082823;
        @StringRes
        public static final int bF = 2132082824;
        @StringRes
        public static final int bG = 2132082825;
        @StringRes
        public static final int bH = 2132082826;
        @StringRes
        public static final int bI = 2132082827;
        @StringRes
        public static final int bJ = 2132082828;
        @StringRes
        public static final int bK = 2132082829;
        @StringRes
        public static final int bL = 2132082830;
        @StringRes
        public static final int bM = 2132082831;
        @StringRes
        public static final int bN = 2132082832;
        @StringRes
        public static final int bO = 2132082833;
        @StringRes
        public static final int bP = 2132082834;
        @StringRes
        public static final int bQ = 2132082835;
        @StringRes
        public static final int bR = 2132082836;
        @StringRes
        public static final int bS = 2132082837;
        @StringRes
        public static final int bT = 2132082838;
        @StringRes
        public static final int bU = 2132082839;
        @StringRes
        public static final int bV = 2132082840;
        @StringRes
        public static final int bW = 2132082841;
        @StringRes
        public static final int bX = 2132082842;
        @StringRes
        public static final int bY = 2132082843;
        @StringRes
        public static final int bZ = 2132082844;
        @StringRes
        public static final int ca = 2132082845;
        @StringRes
        public static final int cb = 2132082846;
        @StringRes
        public static final int cc = 2132082847;
        @StringRes
        public static final int cd = 2132082848;
        @StringRes
        public static final int ce = 2132082849;
        @StringRes
        public static final int cf = 2132082850;
        @StringRes
        public static final int cg = 2132082851;
        @StringRes
        public static final int ch = 2132082852;
        @StringRes
        public static final int ci = 2132082853;
        @StringRes
        public static final int cj = 2132082854;
        @StringRes
        public static final int ck = 2132082855;
        @StringRes
        public static final int cl = 2132082856;
        @StringRes
        public static final int cm = 2132082857;
        @StringRes
        public static final int cn = 2132082858;
        @StringRes
        public static final int co = 2132082859;
        @StringRes
        public static final int cp = 2132082860;
        @StringRes
        public static final int cq = 2132082861;
        @StringRes
        public static final int cr = 2132082862;
        @StringRes
        public static final int cs = 2132082863;
        @StringRes
        public static final int ct = 2132082864;
        @StringRes
        public static final int cu = 2132082865;
        @StringRes
        public static final int cv = 2132082866;
        @StringRes
        public static final int cw = 2132082867;
        @StringRes
        public static final int cx = 2132082868;
        @StringRes
        public static final int cy = 2132082869;
        @StringRes
        public static final int cz = 2132082870;
        @StringRes
        public static final int cA = 2132082871;
        @StringRes
        public static final int cB = 2132082872;
        @StringRes
        public static final int cC = 2132082873;
        @StringRes
        public static final int cD = 2132082874;
        @StringRes
        public static final int cE = 2132082875;
        @StringRes
        public static final int cF = 2132082876;
        @StringRes
        public static final int cG = 2132082877;
        @StringRes
        public static final int cH = 2132082878;
        @StringRes
        public static final int cI = 2132082879;
        @StringRes
        public static final int cJ = 2132082880;
        @StringRes
        public static final int cK = 2132082881;
        @StringRes
        public static final int cL = 2132082882;
        @StringRes
        public static final int cM = 2132082883;
        @StringRes
        public static final int cN = 2132082884;
        @StringRes
        public static final int cO = 2132082885;
        @StringRes
        public static final int cP = 2132082886;
        @StringRes
        public static final int cQ = 2132082887;
        @StringRes
        public static final int cR = 2132082888;
        @StringRes
        public static final int cS = 2132082889;
        @StringRes
        public static final int cT = 2132082890;
        @StringRes
        public static final int cU = 2132082891;
        @StringRes
        public static final int cV = 2132082892;
        @StringRes
        public static final int cW = 2132082893;
        @StringRes
        public static final int cX = 2132082894;
        @StringRes
        public static final int cY = 2132082895;
        @StringRes
        public static final int cZ = 2132082896;
        @StringRes
        public static final int da = 2132082897;
        @StringRes
        public static final int db = 2132082898;
        @StringRes
        public static final int dc = 2132082899;
        @StringRes
        public static final int dd = 2132082900;
        @StringRes
        public static final int de = 2132082901;
        @StringRes
        public static final int df = 2132082902;
        @StringRes
        public static final int dg = 2132082903;
        @StringRes
        public static final int dh = 2132082904;
        @StringRes
        public static final int di = 2132082905;
        @StringRes
        public static final int dj = 2132082906;
        @StringRes
        public static final int dk = 2132082907;
        @StringRes
        public static final int dl = 2132082908;
        @StringRes
        public static final int dm = 2132082909;
        @StringRes
        public static final int dn = 2132082910;
        /**
         * Sits between dn (2132082910) and dp (2132082912); the name is doValue because do is a
         * reserved word in Java.
         */
        @StringRes
        public static final int doValue = 2132082911;
        @StringRes
        public static final int dp = 2132082912;
        @StringRes
        public static final int dq = 2132082913;
        @StringRes
        public static final int dr = 2132082914;
        @StringRes
        public static final int ds = 2132082915;
        @StringRes
        public static final int dt = 2132082916;
        @StringRes
        public static final int du = 2132082917;
        @StringRes
        public static final int dv = 2132082918;
        @StringRes
        public static final int dw = 2132082919;
        @StringRes
        public static final int dx = 2132082920;
        @StringRes
        public static final int dy = 2132082921;
        @StringRes
        public static final int dz = 2132082922;
        @StringRes
        public static final int dA = 2132082923;
        @StringRes
        public static final int dB = 2132082924;
        @StringRes
        public static final int dC = 2132082925;
        @StringRes
        public static final int dD = 2132082926;
        @StringRes
        public static final int dE = 2132082927;
        @StringRes
        public static final int dF = 2132082928;
        @StringRes
        public static final int dG = 2132082929;
        @StringRes
        public static final int dH = 2132082930;
        @StringRes
        public static final int dI = 2132082931;
        @StringRes
        public static final int dJ = 2132082932;
        @StringRes
        public static final int dK = 2132082933;
        @StringRes
        public static final int dL = 2132082934;
        @StringRes
        public static final int dM = 2132082935;
        @StringRes
        public static final int dN = 2132082936;
        @StringRes
        public static final int dO = 2132082937;
        @StringRes
        public static final int dP = 2132082938;
        @StringRes
        public static final int dQ = 2132082939;
        @StringRes
        public static final int dR = 2132082940;
        @StringRes
        public static final int dS = 2132082941;
        @StringRes
        public static final int dT = 2132082942;
        @StringRes
        public static final int dU = 2132082943;
        @StringRes
        public static final int dV = 2132082944;
        @StringRes
        public static final int dW = 2132082945;
        @StringRes
        public static final int dX = 2132082946;
        @StringRes
        public static final int dY = 2132082947;
        @StringRes
        public static final int dZ = 2132082948;
        @StringRes
        public static final int ea = 2132082949;
        @StringRes
        public static final int eb = 2132082950;
        @StringRes
        public static final int ec = 2132082951;
        @StringRes
        public static final int ed = 2132082952;
        @StringRes
        public static final int ee = 2132082953;
        @StringRes
        public static final int ef = 2132082954;
        @StringRes
        public static final int eg = 2132082955;
        @StringRes
        public static final int eh = 2132082956;
        @StringRes
        public static final int ei = 2132082957;
        @StringRes
        public static final int ej = 2132082958;
        @StringRes
        public static final int ek = 2132082959;
        @StringRes
        public static final int el = 2132082960;
        @StringRes
        public static final int em = 2132082961;
        @StringRes
        public static final int en = 2132082962;
        @StringRes
        public static final int eo = 2132082963;
        @StringRes
        public static final int ep = 2132082964;
        @StringRes
        public static final int eq = 2132082965;
        @StringRes
        public static final int er = 2132082966;
        @StringRes
        public static final int es = 2132082967;
        @StringRes
        public static final int et = 2132082968;
        @StringRes
        public static final int eu = 2132082969;
        @StringRes
        public static final int ev = 2132082970;
        @StringRes
        public static final int ew = 2132082971;
        @StringRes
        public static final int ex = 2132082972;
        @StringRes
        public static final int ey = 2132082973;
        @StringRes
        public static final int ez = 2132082974;
        @StringRes
        public static final int eA = 2132082975;
        @StringRes
        public static final int eB = 2132082976;
        @StringRes
        public static final int eC = 2132082977;
        @StringRes
        public static final int eD = 2132082978;
        @StringRes
        public static final int eE = 2132082979;
        @StringRes
        public static final int eF = 2132082980;
        @StringRes
        public static final int eG = 2132082981;
        @StringRes
        public static final int eH = 2132082982;
        @StringRes
        public static final int eI = 2132082983;
        @StringRes
        public static final int eJ = 2132082984;
        @StringRes
        public static final int eK = 2132082985;
        @StringRes
        public static final int eL = 2132082986;
        @StringRes
        public static final int eM = 2132082987;
        @StringRes
        public static final int eN = 2132082988;
        @StringRes
        public static final int eO = 2132082989;
        @StringRes
        public static final int eP = 2132082990;
        @StringRes
        public static final int eQ = 2132082991;
        @StringRes
        public static final int eR = 2132082992;
        @StringRes
        public static final int eS = 2132082993;
        @StringRes
        public static final int eT = 2132082994;
        @StringRes
        public static final int eU = 2132082995;
        @StringRes
        public static final int eV = 2132082996;
        @StringRes
        public static final int eW = 2132082997;
        @StringRes
        public static final int eX = 2132082998;
        @StringRes
        public static final int eY = 2132082999;
        @StringRes
        public static final int eZ = 2132083000;
        @StringRes
        public static final int fa = 2132083001;
        @StringRes
        public static final int fb = 2132083002;
        @StringRes
        public static final int fc = 2132083003;
        @StringRes
        public static final int fd = 2132083004;
        @StringRes
        public static final int fe = 2132083005;
        @StringRes
        public static final int ff = 2132083006;
        @StringRes
        public static final int fg = 2132083007;
        @StringRes
        public static final int fh = 2132083008;
        @StringRes
        public static final int fi = 2132083009;
        @StringRes
        public static final int fj = 2132083010;
        @StringRes
        public static final int fk = 2132083011;
        @StringRes
        public static final int fl = 2132083012;
        @StringRes
        public static final int fm = 2132083013;
        @StringRes
        public static final int fn = 2132083014;
        @StringRes
        public static final int fo = 2132083015;
        @StringRes
        public static final int fp = 2132083016;
        @StringRes
        public static final int fq = 2132083017;
        @StringRes
        public static final int fr = 2132083018;
        @StringRes
        public static final int fs = 2132083019;
        @StringRes
        public static final int ft = 2132083020;
        @StringRes
        public static final int fu = 2132083021;
        @StringRes
        public static final int fv = 2132083022;
        @StringRes
        public static final int fw = 2132083023;
        @StringRes
        public static final int fx = 2132083024;
        @StringRes
        public static final int fy = 2132083025;
        @StringRes
        public static final int fz = 2132083026;
        @StringRes
        public static final int fA = 2132083027;
        @StringRes
        public static final int fB = 2132083028;
        @StringRes
        public static final int fC = 2132083029;
        @StringRes
        public static final int fD = 2132083030;
        @StringRes
        public static final int fE = 2132083031;
        @StringRes
        public static final int fF = 2132083032;
        @StringRes
        public static final int fG = 2132083033;
        @StringRes
        public static final int fH = 2132083034;
        @StringRes
        public static final int fI = 2132083035;
        @StringRes
        public static final int fJ = 2132083036;
        @StringRes
        public static final int fK = 2132083037;
        @StringRes
        public static final int fL = 2132083038;
        @StringRes
        public static final int fM = 2132083039;
        @StringRes
        public static final int fN = 2132083040;
        @StringRes
        public static final int fO = 2132083041;
        @StringRes
        public static final int fP = 2132083042;
        @StringRes
        public static final int fQ = 2132083043;
        @StringRes
        public static final int fR = 2132083044;
        @StringRes
        public static final int fS = 2132083045;
        @StringRes
        public static final int fT = 2132083046;
        @StringRes
        public static final int fU = 2132083047;
        @StringRes
        public static final int fV = 2132083048;
        @StringRes
        public static final int fW = 2132083049;
        @StringRes
        public static final int fX = 2132083050;
        @StringRes
        public static final int fY = 2132083051;
        @StringRes
        public static final int fZ = 2132083052;
        @StringRes
        public static final int ga = 2132083053;
        @StringRes
        public static final int gb = 2132083054;
        @StringRes
        public static final int gc = 2132083055;
        @StringRes
        public static final int gd = 2132083056;
        @StringRes
        public static final int ge = 2132083057;
        @StringRes
        public static final int gf = 2132083058;
        @StringRes
        public static final int gg = 2132083059;
        @StringRes
        public static final int gh = 2132083060;
        @StringRes
        public static final int gi = 2132083061;
        @StringRes
        public static final int gj = 2132083062;
        @StringRes
        public static final int gk = 2132083063;
        @StringRes
        public static final int gl = 2132083064;
        @StringRes
        public static final int gm = 2132083065;
        @StringRes
        public static final int gn = 2132083066;
        @StringRes
        public static final int go = 2132083067;
        @StringRes
        public static final int gp = 2132083068;
        @StringRes
        public static final int gq = 2132083069;
        @StringRes
        public static final int gr = 2132083070;
        @StringRes
        public static final int gs = 2132083071;
        @StringRes
        public static final int gt = 2132083072;
        @StringRes
        public static final int gu = 2132083073;
        @StringRes
        public static final int gv = 2132083074;
        @StringRes
        public static final int gw = 2132083075;
        @StringRes
        public static final int gx = 2132083076;
        @StringRes
        public static final int gy = 2132083077;
        @StringRes
        public static final int gz = 2132083078;
        @StringRes
        public static final int gA = 2132083079;
        @StringRes
        public static final int gB = 2132083080;
        @StringRes
        public static final int gC = 2132083081;
        @StringRes
        public static final int gD = 2132083082;
        @StringRes
        public static final int gE = 2132083083;
        @StringRes
        public static final int gF = 2132083084;
        @StringRes
        public static final int gG = 2132083085;
        @StringRes
        public static final int gH = 2132083086;
        @StringRes
        public static final int gI = 2132083087;
        @StringRes
        public static final int gJ = 2132083088;
        @StringRes
        public static final int gK = 2132083089;
        @StringRes
        public static final int gL = 2132083090;
        @StringRes
        public static final int gM = 2132083091;
        @StringRes
        public static final int gN = 2132083092;
        @StringRes
        public static final int gO = 2132083093;
        @StringRes
        public static final int gP = 2132083094;
        @StringRes
        public static final int gQ = 2132083095;
        @StringRes
        public static final int gR = 2132083096;
        @StringRes
        public static final int gS = 2132083097;
        @StringRes
        public static final int gT = 2132083098;
        @StringRes
        public static final int gU = 2132083099;
        @StringRes
        public static final int gV = 2132083100;
        @StringRes
        public static final int gW = 2132083101;
        @StringRes
        public static final int gX = 2132083102;
        @StringRes
        public static final int gY = 2132083103;
        @StringRes
        public static final int gZ = 2132083104;
        @StringRes
        public static final int ha = 2132083105;
        @StringRes
        public static final int hb = 2132083106;
        @StringRes
        public static final int hc = 2132083107;
        @StringRes
        public static final int hd = 2132083108;
        @StringRes
        public static final int he = 2132083109;
        @StringRes
        public static final int hf = 2132083110;
        @StringRes
        public static final int hg = 2132083111;
        @StringRes
        public static final int hh = 2132083112;
        @StringRes
        public static final int hi = 2132083113;
        @StringRes
        public static final int hj = 2132083114;
        @StringRes
        public static final int hk = 2132083115;
        @StringRes
        public static final int hl = 2132083116;
        @StringRes
        public static final int hm = 2132083117;
        @StringRes
        public static final int hn = 2132083118;
        @StringRes
        public static final int ho = 2132083119;
        @StringRes
        public static final int hp = 2132083120;
        @StringRes
        public static final int hq = 2132083121;
        @StringRes
        public static final int hr = 2132083122;
        @StringRes
        public static final int hs = 2132083123;
        @StringRes
        public static final int ht = 2132083124;
        @StringRes
        public static final int hu = 2132083125;
        @StringRes
        public static final int hv = 2132083126;
        @StringRes
        public static final int hw = 2132083127;
        @StringRes
        public static final int hx = 2132083128;
        @StringRes
        public static final int hy = 2132083129;
        @StringRes
        public static final int hz = 2132083130;
        @StringRes
        public static final int hA = 2132083131;
        @StringRes
        public static final int hB = 2132083132;
        @StringRes
        public static final int hC = 2132083133;
        @StringRes
        public static final int hD = 2132083134;
        @StringRes
        public static final int hE = 2132083135;
        @StringRes
        public static final int hF = 2132083136;
        @StringRes
        public static final int hG = 2132083137;
        @StringRes
        public static final int hH = 2132083138;
        @StringRes
        public static final int hI = 2132083139;
        @StringRes
        public static final int hJ = 2132083140;
        @StringRes
        public static final int hK = 2132083141;
        @StringRes
        public static final int hL = 2132083142;
        @StringRes
        public static final int hM = 2132083143;
        @StringRes
        public static final int hN = 2132083144;
        @StringRes
        public static final int hO = 2132083145;
        @StringRes
        public static final int hP = 2132083146;
        @StringRes
        public static final int hQ = 2132083147;
        @StringRes
        public static final int hR = 2132083148;
        @StringRes
        public static final int hS = 2132083149;
        @StringRes
        public static final int hT = 2132083150;
        @StringRes
        public static final int hU = 2132083151;
        @StringRes
        public static final int hV = 2132083152;
        @StringRes
        public static final int hW = 2132083153;
        @StringRes
        public static final int hX = 2132083154;
        @StringRes
        public static final int hY = 2132083155;
        @StringRes
        public static final int hZ = 2132083156;
        @StringRes
        public static final int ia = 2132083157;
        @StringRes
        public static final int ib = 2132083158;
        @StringRes
        public static final int ic = 2132083159;
        @StringRes
        public static final int id = 2132083160;
        @StringRes
        public static final int ie = 2132083161;
        /**
         * Sits between ie (2132083161) and ig (2132083163); the name is ifValue because if is a
         * reserved word in Java.
         */
        @StringRes
        public static final int ifValue = 2132083162;
        @StringRes
        public static final int ig = 2132083163;
        @StringRes
        public static final int ih = 2132083164;
        @StringRes
        public static final int ii = 2132083165;
        @StringRes
        public static final int ij = 2132083166;
        @StringRes
        public static final int ik = 2132083167;
        @StringRes
        public static final int il = 2132083168;
        @StringRes
        public static final int im = 2132083169;
        @StringRes
        public static final int in = 2132083170;
        @StringRes
        public static final int io = 2132083171;
        @StringRes
        public static final int ip = 2132083172;
        @StringRes
        public static final int iq = 2132083173;
        @StringRes
        public static final int ir = 2132083174;
        @StringRes
        public static final int is = 2132083175;
        @StringRes
        public static final int it = 2132083176;
        @StringRes
        public static final int iu = 2132083177;
        @StringRes
        public static final int iv = 2132083178;
        @StringRes
        public static final int iw = 2132083179;
        @StringRes
        public static final int ix = 2132083180;
        @StringRes
        public static final int iy = 2132083181;
        @StringRes
        public static final int iz = 2132083182;
        @StringRes
        public static final int iA = 2132083183;
        @StringRes
        public static final int iB = 2132083184;
        @StringRes
        public static final int iC = 2132083185;
        @StringRes
        public static final int iD = 2132083186;
        @StringRes
        public static final int iE = 2132083187;
        @StringRes
        public static final int iF = 2132083188;
        @StringRes
        public static final int iG = 2132083189;
        @StringRes
        public static final int iH = 2132083190;
        @StringRes
        public static final int iI = 2132083191;
        @StringRes
        public static final int iJ = 2132083192;
        @StringRes
        public static final int iK = 2132083193;
        @StringRes
        public static final int iL = 2132083194;
        @StringRes
        public static final int iM = 2132083195;
        @StringRes
        public static final int iN = 2132083196;
        @StringRes
        public static final int iO = 2132083197;
        @StringRes
        public static final int iP = 2132083198;
        @StringRes
        public static final int iQ = 2132083199;
        @StringRes
        public static final int iR = 2132083200;
        @StringRes
        public static final int iS = 2132083201;
        @StringRes
        public static final int iT = 2132083202;
        @StringRes
        public static final int iU = 2132083203;
        @StringRes
        public static final int iV = 2132083204;
        @StringRes
        public static final int iW = 2132083205;
        @StringRes
        public static final int iX = 2132083206;
        @StringRes
        public static final int iY = 2132083207;
        @StringRes
        public static final int iZ = 2132083208;
        @StringRes
        public static final int ja = 2132083209;
        @StringRes
        public static final int jb = 2132083210;
        @StringRes
        public static final int jc = 2132083211;
        @StringRes
        public static final int jd = 2132083212;
        @StringRes
        public static final int je = 2132083213;
        @StringRes
        public static final int jf = 2132083214;
        @StringRes
        public static final int jg = 2132083215;
        @StringRes
        public static final int jh = 2132083216;
        @StringRes
        public static final int ji = 2132083217;
        @StringRes
        public static final int jj = 2132083218;
        @StringRes
        public static final int jk = 2132083219;
        @StringRes
        public static final int jl = 2132083220;
        @StringRes
        public static final int jm = 2132083221;
        @StringRes
        public static final int jn = 2132083222;
        @StringRes
        public static final int jo = 2132083223;
        @StringRes
        public static final int jp = 2132083224;
        @StringRes
        public static final int jq = 2132083225;
        @StringRes
        public static final int jr = 2132083226;
        @StringRes
        public static final int js = 2132083227;
        @StringRes
        public static final int jt = 2132083228;
        @StringRes
        public static final int ju = 2132083229;
        @StringRes
        public static final int jv = 2132083230;
        @StringRes
        public static final int jw = 2132083231;
        @StringRes
        public static final int jx = 2132083232;
        @StringRes
        public static final int jy = 2132083233;
        @StringRes
        public static final int jz = 2132083234;
        @StringRes
        public static final int jA = 2132083235;
        @StringRes
        public static final int jB = 2132083236;
        @StringRes
        public static final int jC = 2132083237;
        @StringRes
        public static final int jD = 2132083238;
        @StringRes
        public static final int jE = 2132083239;
        @StringRes
        public static final int jF = 2132083240;
        @StringRes
        public static final int jG = 2132083241;
        @StringRes
        public static final int jH = 2132083242;
        @StringRes
        public static final int jI = 2132083243;
        @StringRes
        public static final int jJ = 2132083244;
        @StringRes
        public static final int jK = 2132083245;
        @StringRes
        public static final int jL = 2132083246;
        @StringRes
        public static final int jM = 2132083247;
        @StringRes
        public static final int jN = 2132083248;
        @StringRes
        public static final int jO = 2132083249;
        @StringRes
        public static final int jP = 2132083250;
        @StringRes
        public static final int jQ = 2132083251;
        @StringRes
        public static final int jR = 2132083252;
        @StringRes
        public static final int jS = 2132083253;
        @StringRes
        public static final int jT = 2132083254;
        @StringRes
        public static final int jU = 2132083255;
        @StringRes
        public static final int jV = 2132083256;
        @StringRes
        public static final int jW = 2132083257;
        @StringRes
        public static final int jX = 2132083258;
        @StringRes
        public static final int jY = 2132083259;
        @StringRes
        public static final int jZ = 2132083260;
        @StringRes
        public static final int ka = 2132083261;
        @StringRes
        public static final int kb = 2132083262;
        @StringRes
        public static final int kc = 2132083263;
        @StringRes
        public static final int kd = 2132083264;
        @StringRes
        public static final int ke = 2132083265;
        @StringRes
        public static final int kf = 2132083266;
        @StringRes
        public static final int kg = 2132083267;
        @StringRes
        public static final int kh = 2132083268;
        @StringRes
        public static final int ki = 2132083269;
        @StringRes
        public static final int kj = 2132083270;
        @StringRes
        public static final int kk = 2132083271;
        @StringRes
        public static final int kl = 2132083272;
        @StringRes
        public static final int km = 2132083273;
        @StringRes
        public static final int kn = 2132083274;
        @StringRes
        public static final int ko = 2132083275;
        @StringRes
        public static final int kp = 2132083276;
        @StringRes
        public static final int kq = 2132083277;
        @StringRes
        public static final int kr = 2132083278;
        @StringRes
        public static final int ks = 2132083279;
        @StringRes
        public static final int kt = 2132083280;
        @StringRes
        public static final int ku = 2132083281;
        @StringRes
        public static final int kv = 2132083282;
        @StringRes
        public static final int kw = 2132083283;
        @StringRes
        public static final int kx = 2132083284;
        @StringRes
        public static final int ky = 2132083285;
        @StringRes
        public static final int kz = 2132083286;
        @StringRes
        public static final int kA = 2132083287;
        @StringRes
        public static final int kB = 2132083288;
        @StringRes
        public static final int kC = 2132083289;
        @StringRes
        public static final int kD = 2132083290;
        @StringRes
        public static final int kE = 2132083291;
        @StringRes
        public static final int kF = 2132083292;
        @StringRes
        public static final int kG = 2132083293;
        @StringRes
        public static final int kH = 2132083294;
        @StringRes
        public static final int kI = 2132083295;
        @StringRes
        public static final int kJ = 2132083296;
        @StringRes
        public static final int kK = 2132083297;
        @StringRes
        public static final int kL = 2132083298;
        @StringRes
        public static final int kM = 2132083299;
        @StringRes
        public static final int kN = 2132083300;
        @StringRes
        public static final int kO = 2132083301;
        @StringRes
        public static final int kP = 2132083302;
        @StringRes
        public static final int kQ = 2132083303;
        @StringRes
        public static final int kR = 2132083304;
        @StringRes
        public static final int kS = 2132083305;
        @StringRes
        public static final int kT = 2132083306;
        @StringRes
        public static final int kU = 2132083307;
        @StringRes
        public static final int kV = 2132083308;
        @StringRes
        public static final int kW = 2132083309;
        @StringRes
        public static final int kX = 2132083310;
        @StringRes
        public static final int kY = 2132083311;
        @StringRes
        public static final int kZ = 2132083312;
        @StringRes
        public static final int la = 2132083313;
        @StringRes
        public static final int lb = 2132083314;
        @StringRes
        public static final int lc = 2132083315;
        @StringRes
        public static final int ld = 2132083316;
        @StringRes
        public static final int le = 2132083317;
        @StringRes
        public static final int lf = 2132083318;
        @StringRes
        public static final int lg = 2132083319;
        @StringRes
        public static final int lh = 2132083320;
        @StringRes
        public static final int li = 2132083321;
        @StringRes
        public static final int lj = 2132083322;
        @StringRes
        public static final int lk = 2132083323;
        @StringRes
        public static final int ll = 2132083324;
        @StringRes
        public static final int lm = 2132083325;
        @StringRes
        public static final int ln = 2132083326;
        @StringRes
        public static final int lo = 2132083327;
        @StringRes
        public static final int lp = 2132083328;
        @StringRes
        public static final int lq = 2132083329;
        @StringRes
        public static final int lr = 2132083330;
        @StringRes
        public static final int ls = 2132083331;
        @StringRes
        public static final int lt = 2132083332;
        @StringRes
        public static final int lu = 2132083333;
        @StringRes
        public static final int lv = 2132083334;
        @StringRes
        public static final int lw = 2132083335;
        /**
         * Last string ID: lx minus a is 2132083336 - 2132082689 = 647, so 648 consecutive values
         * are declared. A new string constant would have to take a value not already used in any
         * group.
         */
        @StringRes
        public static final int lx = 2132083336;
    }
}
