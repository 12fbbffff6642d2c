/*
 * Declares the application's resource identifiers as int constants, grouped into nested classes,
 * with every field tagged by an Android support resource-type annotation so that Android lint can
 * flag an ID passed where another kind is expected. Each value is written in decimal, and the
 * field name spells the same number in hexadecimal after the ID_ prefix; for example, ID_7F040001
 * holds 0x7F040001, which is 2130968577. Within one nested class all values share the upper 16
 * bits, and the lower 16 bits count up by one from 0x0001 with no gaps. Each class uses its own
 * second byte, so no value repeats anywhere in the file. Nothing here runs: the fields are
 * compile-time constants, and the Java compiler copies them into every class that reads them, so
 * changing a literal means recompiling those readers.
 */
package com.alteza.resources;

import android.support.annotation.StringRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;

/**
 * Resource identifiers of the application, one nested class per resource type.
 */
public final class AppResources {

    public static final class AttrIds {

        /**
         * First entry: the shared upper half 0x7F04 times 65536 gives the base 2130968576, and
         * adding the low half 1 yields 2130968577. Every later field in this class equals
         * 2130968576 plus the hex digits after ID_7F04, read as a number.
         */
        @android.support.annotation.AttrRes
        public static final int ID_7F040001 = 2130968577;
        /**
         * Entry 2 is 2130968576 + 2 = 2130968578. Consecutive fields differ by exactly one, so
         * each literal can be checked against its neighbour instead of being recomputed from the
         * base.
         */
        @android.support.annotation.AttrRes
        public static final int ID_7F040002 = 2130968578;
        @android.support.annotation.AttrRes
        public static final int ID_7F040003 = 2130968579;
        @android.support.annotation.AttrRes
        public static final int ID_7F040004 = 2130968580;
        @android.support.annotation.AttrRes
        public static final int ID_7F040005 = 2130968581;
        @android.support.annotation.AttrRes
        public static final int ID_7F040006 = 2130968582;
        /**
         * Every field in a class carries the same annotation, here @AttrRes. A field
         * added to a class should take that class's annotation, not one from another group.
         */
        @android.support.annotation.AttrRes
        public static final int ID_7F040007 = 2130968583;
        /**
         * Worked check after the commented field: the low half 0x0008 is 8, so 2130968576 + 8 =
         * 2130968584, which matches the literal.
         */
        @android.support.annotation.AttrRes
        public static final int ID_7F040008 = 2130968584;
        @android.support.annotation.AttrRes
        public static final int ID_7F040009 = 2130968585;
        @android.support.annotation.AttrRes
        public static final int ID_7F04000A = 2130968586;
        /**
         * Hex letters count in the name: 0x0B is 11, giving 2130968587. Reading the B as if it
         * were a decimal digit would make the name and the value disagree.
         */
        @android.support.annotation.AttrRes
        public static final int ID_7F04000B = 2130968587;
        @android.support.annotation.AttrRes
        public static final int ID_7F04000C = 2130968588;
        @android.support.annotation.AttrRes
        public static final int ID_7F04000D = 2130968589;
        @android.support.annotation.AttrRes
        public static final int ID_7F04000E = 2130968590;
        @android.support.annotation.AttrRes
        public static final int ID_7F04000F = 2130968591;
        /**
         * The name rolls over from 0F to 10 while the value rises by only one. 0x10 is 16, so
         * 2130968576 + 16 = 2130968592, right after 2130968591 above.
         */
        @android.support.annotation.AttrRes
        public static final int ID_7F040010 = 2130968592;
        @android.support.annotation.AttrRes
        public static final int ID_7F040011 = 2130968593;
        @android.support.annotation.AttrRes
        public static final int ID_7F040012 = 2130968594;
        @android.support.annotation.AttrRes
        public static final int ID_7F040013 = 2130968595;
        @android.support.annotation.AttrRes
        public static final int ID_7F040014 = 2130968596;
        @android.support.annotation.AttrRes
        public static final int ID_7F040015 = 2130968597;
        @android.support.annotation.AttrRes
        public static final int ID_7F040016 = 2130968598;
        @android.support.annotation.AttrRes
        public static final int ID_7F040017 = 2130968599;
        @android.support.annotation.AttrRes
        public static final int ID_7F040018 = 2130968600;
        @android.support.annotation.AttrRes
        public static final int ID_7F040019 = 2130968601;
        @android.support.annotation.AttrRes
        public static final int ID_7F04001A = 2130968602;
        @android.support.annotation.AttrRes
        public static final int ID_7F04001B = 2130968603;
        @android.support.annotation.AttrRes
        public static final int ID_7F04001C = 2130968604;
        @android.support.annotation.AttrRes
        public static final int ID_7F04001D = 2130968605;
        @android.support.annotation.AttrRes
        public static final int ID_7F04001E = 2130968606;
        @android.support.annotation.AttrRes
        public static final int ID_7F04001F = 2130968607;
        /**
         * The same rollover happens one digit higher: 0x1F (31) gives 2130968607 above, and 0x20
         * (32) gives 2130968608 here.
         */
        @android.support.annotation.AttrRes
        public static final int ID_7F040020 = 2130968608;
        @android.support.annotation.AttrRes
        public static final int ID_7F040021 = 2130968609;
        @android.support.annotation.AttrRes
        public static final int ID_7F040022 = 2130968610;
        @android.support.annotation.AttrRes
        public static final int ID_7F040023 = 2130968611;
        @android.support.annotation.AttrRes
        public static final int ID_7F040024 = 2130968612;
        @android.support.annotation.AttrRes
        public static final int ID_7F040025 = 2130968613;
        @android.support.annotation.AttrRes
        public static final int ID_7F040026 = 2130968614;
        @android.support.annotation.AttrRes
        public static final int ID_7F040027 = 2130968615;
        @android.support.annotation.AttrRes
        public static final int ID_7F040028 = 2130968616;
        @android.support.annotation.AttrRes
        public static final int ID_7F040029 = 2130968617;
        @android.support.annotation.AttrRes
        public static final int ID_7F04002A = 2130968618;
        @android.support.annotation.AttrRes
        public static final int ID_7F04002B = 2130968619;
        @android.support.annotation.AttrRes
        public static final int ID_7F04002C = 2130968620;
        @android.support.annotation.AttrRes
        public static final int ID_7F04002D = 2130968621;
        @android.support.annotation.AttrRes
        public static final int ID_7F04002E = 2130968622;
        @android.support.annotation.AttrRes
        public static final int ID_7F04002F = 2130968623;
        /**
         * 0x30 is 48, so this value is 2130968576 + 48 = 2130968624. The low half grows by 0x10
         * every sixteen fields, which is every thirty-two source lines, since each field takes an
         * annotation line and a declaration line.
         */
        @android.support.annotation.AttrRes
        public static final int ID_7F040030 = 2130968624;
        @android.support.annotation.AttrRes
        public static final int ID_7F040031 = 2130968625;
        @android.support.annotation.AttrRes
        public static final int ID_7F040032 = 2130968626;
        @android.support.annotation.AttrRes
        public static final int ID_7F040033 = 2130968627;
        @android.support.annotation.AttrRes
        public static final int ID_7F040034 = 2130968628;
        @android.support.annotation.AttrRes
        public static final int ID_7F040035 = 2130968629;
        @android.support.annotation.AttrRes
        public static final int ID_7F040036 = 2130968630;
        @android.support.annotation.AttrRes
        public static final int ID_7F040037 = 2130968631;
        @android.support.annotation.AttrRes
        public static final int ID_7F040038 = 2130968632;
        @android.support.annotation.AttrRes
        public static final int ID_7F040039 = 2130968633;
        @android.support.annotation.AttrRes
        public static final int ID_7F04003A = 2130968634;
        @android.support.annotation.AttrRes
        public static final int ID_7F04003B = 2130968635;
        @android.support.annotation.AttrRes
        public static final int ID_7F04003C = 2130968636;
        @android.support.annotation.AttrRes
        public static final int ID_7F04003D = 2130968637;
        @android.support.annotation.AttrRes
        public static final int ID_7F04003E = 2130968638;
        @android.support.annotation.AttrRes
        public static final int ID_7F04003F = 2130968639;
        /**
         * The low half 0x40 is 64, giving 2130968576 + 64 = 2130968640. The upper half 0x7F04
         * stays fixed however far the low half climbs, up to its limit of 0xFFFF.
         */
        @android.support.annotation.AttrRes
        public static final int ID_7F040040 = 2130968640;
        @android.support.annotation.AttrRes
        public static final int ID_7F040041 = 2130968641;
        @android.support.annotation.AttrRes
        public static final int ID_7F040042 = 2130968642;
        @android.support.annotation.AttrRes
        public static final int ID_7F040043 = 2130968643;
        @android.support.annotation.AttrRes
        public static final int ID_7F040044 = 2130968644;
        @android.support.annotation.AttrRes
        public static final int ID_7F040045 = 2130968645;
        @android.support.annotation.AttrRes
        public static final int ID_7F040046 = 2130968646;
        @android.support.annotation.AttrRes
        public static final int ID_7F040047 = 2130968647;
        @android.support.annotation.AttrRes
        public static final int ID_7F040048 = 2130968648;
        @android.support.annotation.AttrRes
        public static final int ID_7F040049 = 2130968649;
        @android.support.annotation.AttrRes
        public static final int ID_7F04004A = 2130968650;
        @android.support.annotation.AttrRes
        public static final int ID_7F04004B = 2130968651;
        @android.support.annotation.AttrRes
        public static final int ID_7F04004C = 2130968652;
        @android.support.annotation.AttrRes
        public static final int ID_7F04004D = 2130968653;
        @android.support.annotation.AttrRes
        public static final int ID_7F04004E = 2130968654;
        @android.support.annotation.AttrRes
        public static final int ID_7F04004F = 2130968655;
        /**
         * 0x50 is 80, so the value is 2130968656. Only the last two hex digits of the name change
         * in this class, because every entry index here is below 0x100.
         */
        @android.support.annotation.AttrRes
        public static final int ID_7F040050 = 2130968656;
        @android.support.annotation.AttrRes
        public static final int ID_7F040051 = 2130968657;
        @android.support.annotation.AttrRes
        public static final int ID_7F040052 = 2130968658;
        @android.support.annotation.AttrRes
        public static final int ID_7F040053 = 2130968659;
        @android.support.annotation.AttrRes
        public static final int ID_7F040054 = 2130968660;
        @android.support.annotation.AttrRes
        public static final int ID_7F040055 = 2130968661;
        @android.support.annotation.AttrRes
        public static final int ID_7F040056 = 2130968662;
        @android.support.annotation.AttrRes
        public static final int ID_7F040057 = 2130968663;
        @android.support.annotation.AttrRes
        public static final int ID_7F040058 = 2130968664;
        @android.support.annotation.AttrRes
        public static final int ID_7F040059 = 2130968665;
        @android.support.annotation.AttrRes
        public static final int ID_7F04005A = 2130968666;
        @android.support.annotation.AttrRes
        public static final int ID_7F04005B = 2130968667;
        @android.support.annotation.AttrRes
        public static final int ID_7F04005C = 2130968668;
        @android.support.annotation.AttrRes
        public static final int ID_7F04005D = 2130968669;
        @android.support.annotation.AttrRes
        public static final int ID_7F04005E = 2130968670;
        @android.support.annotation.AttrRes
        public static final int ID_7F04005F = 2130968671;
        /**
         * 0x60 is 96, giving 2130968672. The values are literals, not computed from position, so
         * deleting a field leaves a gap in the sequence rather than renumbering the fields after
         * it.
         */
        @android.support.annotation.AttrRes
        public static final int ID_7F040060 = 2130968672;
        @android.support.annotation.AttrRes
        public static final int ID_7F040061 = 2130968673;
        @android.support.annotation.AttrRes
        public static final int ID_7F040062 = 2130968674;
        @android.support.annotation.AttrRes
        public static final int ID_7F040063 = 2130968675;
        @android.support.annotation.AttrRes
        public static final int ID_7F040064 = 2130968676;
        @android.support.annotation.AttrRes
        public static final int ID_7F040065 = 2130968677;
        @android.support.annotation.AttrRes
        public static final int ID_7F040066 = 2130968678;
        @android.support.annotation.AttrRes
        public static final int ID_7F040067 = 2130968679;
        @android.support.annotation.AttrRes
        public static final int ID_7F040068 = 2130968680;
        @android.support.annotation.AttrRes
        public static final int ID_7F040069 = 2130968681;
        @android.support.annotation.AttrRes
        public static final int ID_7F04006A = 2130968682;
        @android.support.annotation.AttrRes
        public static final int ID_7F04006B = 2130968683;
        @android.support.annotation.AttrRes
        public static final int ID_7F04006C = 2130968684;
        @android.support.annotation.AttrRes
        public static final int ID_7F04006D = 2130968685;
        @android.support.annotation.AttrRes
        public static final int ID_7F04006E = 2130968686;
        @android.support.annotation.AttrRes
        public static final int ID_7F04006F = 2130968687;
        /**
         * 0x70 is 112, giving 2130968688. The compiler sees no link between a field's name and its
         * literal, so the two must be edited together to keep the name readable as the value.
         */
        @android.support.annotation.AttrRes
        public static final int ID_7F040070 = 2130968688;
        @android.support.annotation.AttrRes
        public static final int ID_7F040071 = 2130968689;
        @android.support.annotation.AttrRes
        public static final int ID_7F040072 = 2130968690;
        @android.support.annotation.AttrRes
        public static final int ID_7F040073 = 2130968691;
        @android.support.annotation.AttrRes
        public static final int ID_7F040074 = 2130968692;
        @android.support.annotation.AttrRes
        public static final int ID_7F040075 = 2130968693;
        @android.support.annotation.AttrRes
        public static final int ID_7F040076 = 2130968694;
        @android.support.annotation.AttrRes
        public static final int ID_7F040077 = 2130968695;
        @android.support.annotation.AttrRes
        public static final int ID_7F040078 = 2130968696;
        @android.support.annotation.AttrRes
        public static final int ID_7F040079 = 2130968697;
        @android.support.annotation.AttrRes
        public static final int ID_7F04007A = 2130968698;
        @android.support.annotation.AttrRes
        public static final int ID_7F04007B = 2130968699;
        @android.support.annotation.AttrRes
        public static final int ID_7F04007C = 2130968700;
        @android.support.annotation.AttrRes
        public static final int ID_7F04007D = 2130968701;
        @android.support.annotation.AttrRes
        public static final int ID_7F04007E = 2130968702;
        @android.support.annotation.AttrRes
        public static final int ID_7F04007F = 2130968703;
        /**
         * 0x80 is 128, giving 2130968704. Setting the top bit of the low byte does not make the
         * int negative. Only the top byte holds the sign bit, and 0x7F keeps bit 31 clear, so
         * every value in the file is positive.
         */
        @android.support.annotation.AttrRes
        public static final int ID_7F040080 = 2130968704;
        @android.support.annotation.AttrRes
        public static final int ID_7F040081 = 2130968705;
        @android.support.annotation.AttrRes
        public static final int ID_7F040082 = 2130968706;
        @android.support.annotation.AttrRes
        public static final int ID_7F040083 = 2130968707;
        @android.support.annotation.AttrRes
        public static final int ID_7F040084 = 2130968708;
        @android.support.annotation.AttrRes
        public static final int ID_7F040085 = 2130968709;
        @android.support.annotation.AttrRes
        public static final int ID_7F040086 = 2130968710;
        @android.support.annotation.AttrRes
        public static final int ID_7F040087 = 2130968711;
        @android.support.annotation.AttrRes
        public static final int ID_7F040088 = 2130968712;
        @android.support.annotation.AttrRes
        public static final int ID_7F040089 = 2130968713;
        @android.support.annotation.AttrRes
        public static final int ID_7F04008A = 2130968714;
        @android.support.annotation.AttrRes
        public static final int ID_7F04008B = 2130968715;
        @android.support.annotation.AttrRes
        public static final int ID_7F04008C = 2130968716;
        @android.support.annotation.AttrRes
        public static final int ID_7F04008D = 2130968717;
        @android.support.annotation.AttrRes
        public static final int ID_7F04008E = 2130968718;
        /**
         * Last AttrRes entry: 0x8F is 143, so 2130968576 + 143 = 2130968719. A field appended
         * after it would be ID_7F040090 with the value 2130968720.
         */
        @android.support.annotation.AttrRes
        public static final int ID_7F04008F = 2130968719;

    }

    public static final class MenuIds {
        /**
         * The base 0x7F030000 is 2130903040, so entry 1 is 2130903041. This group's low half can
         * climb to 0xFFFF; one step past that would reach 0x7F040000 and enter the 0x7F04 prefix
         * that AttrIds uses.
         */
        @android.support.annotation.ArrayRes
        public static final int ID_7F030001 = 2130903041;
    }

    public static final class BoolIds {
        /**
         * Entry 1: 2131034112 + 1 = 2131034113.
         */
        @android.support.annotation.BoolRes
        public static final int ID_7F050001 = 2131034113;
        /**
         * Entry 2: 2131034112 + 2 = 2131034114. A third field would be ID_7F050003 with the value
         * 2131034115.
         */
        @android.support.annotation.BoolRes
        public static final int ID_7F050002 = 2131034114;
    }

    public static final class StyleIds {

        /**
         * Entry 1: 2132082688 + 1 = 2132082689. Because StringRes is imported, the short
         * annotation name is enough here, unlike the three fully qualified annotations above.
         */
        @StringRes
        public static final int ID_7F150001 = 2132082689;
        @StringRes
        public static final int ID_7F150002 = 2132082690;
        @StringRes
        public static final int ID_7F150003 = 2132082691;
        @StringRes
        public static final int ID_7F150004 = 2132082692;
        @StringRes
        public static final int ID_7F150005 = 2132082693;
        @StringRes
        public static final int ID_7F150006 = 2132082694;
        @StringRes
        public static final int ID_7F150007 = 2132082695;
        @StringRes
        public static final int ID_7F150008 = 2132082696;
        @StringRes
        public static final int ID_7F150009 = 2132082697;
        @StringRes
        public static final int ID_7F15000A = 2132082698;
        @StringRes
        public static final int ID_7F15000B = 2132082699;
        @StringRes
        public static final int ID_7F15000C = 2132082700;
        @StringRes
        public static final int ID_7F15000D = 2132082701;
        @StringRes
        public static final int ID_7F15000E = 2132082702;
        @StringRes
        public static final int ID_7F15000F = 2132082703;
        /**
         * 0x10 is 16, giving 2132082704. The name passes from ...0F to ...10 while the literal
         * moves from 2132082703 to 2132082704.
         */
        @StringRes
        public static final int ID_7F150010 = 2132082704;
        @StringRes
        public static final int ID_7F150011 = 2132082705;
        @StringRes
        public static final int ID_7F150012 = 2132082706;
        @StringRes
        public static final int ID_7F150013 = 2132082707;
        @StringRes
        public static final int ID_7F150014 = 2132082708;
        @StringRes
        public static final int ID_7F150015 = 2132082709;
        @StringRes
        public static final int ID_7F150016 = 2132082710;
        @StringRes
        public static final int ID_7F150017 = 2132082711;
        @StringRes
        public static final int ID_7F150018 = 2132082712;
        @StringRes
        public static final int ID_7F150019 = 2132082713;
        @StringRes
        public static final int ID_7F15001A = 2132082714;
        @StringRes
        public static final int ID_7F15001B = 2132082715;
        @StringRes
        public static final int ID_7F15001C = 2132082716;
        @StringRes
        public static final int ID_7F15001D = 2132082717;
        @StringRes
        public static final int ID_7F15001E = 2132082718;
        @StringRes
        public static final int ID_7F15001F = 2132082719;
        /**
         * 0x20 is 32: 2132082688 + 32 = 2132082720. Each field is public static final with a
         * constant initializer, so 2132082720 itself, not a reference to this field, ends up in
         * any class that reads it.
         */
        @StringRes
        public static final int ID_7F150020 = 2132082720;
        @StringRes
        public static final int ID_7F150021 = 2132082721;
        @StringRes
        public static final int ID_7F150022 = 2132082722;
        @StringRes
        public static final int ID_7F150023 = 2132082723;
        @StringRes
        public static final int ID_7F150024 = 2132082724;
        @StringRes
        public static final int ID_7F150025 = 2132082725;
        @StringRes
        public static final int ID_7F150026 = 2132082726;
        @StringRes
        public static final int ID_7F150027 = 2132082727;
        @StringRes
        public static final int ID_7F150028 = 2132082728;
        @StringRes
        public static final int ID_7F150029 = 2132082729;
        @StringRes
        public static final int ID_7F15002A = 2132082730;
        @StringRes
        public static final int ID_7F15002B = 2132082731;
        @StringRes
        public static final int ID_7F15002C = 2132082732;
        @StringRes
        public static final int ID_7F15002D = 2132082733;
        @StringRes
        public static final int ID_7F15002E = 2132082734;
        @StringRes
        public static final int ID_7F15002F = 2132082735;
        /**
         * 0x30 is 48, giving 2132082736. As constant variables, these fields can serve as case
         * labels in a switch. Since no value repeats anywhere in the file, labels drawn from
         * different groups never collide.
         */
        @StringRes
        public static final int ID_7F150030 = 2132082736;
        @StringRes
        public static final int ID_7F150031 = 2132082737;
        @StringRes
        public static final int ID_7F150032 = 2132082738;
        @StringRes
        public static final int ID_7F150033 = 2132082739;
        @StringRes
        public static final int ID_7F150034 = 2132082740;
        @StringRes
        public static final int ID_7F150035 = 2132082741;
        @StringRes
        public static final int ID_7F150036 = 2132082742;
        @StringRes
        public static final int ID_7F150037 = 2132082743;
        @StringRes
        public static final int ID_7F150038 = 2132082744;
        @StringRes
        public static final int ID_7F150039 = 2132082745;
        @StringRes
        public static final int ID_7F15003A = 2132082746;
        @StringRes
        public static final int ID_7F15003B = 2132082747;
        @StringRes
        public static final int ID_7F15003C = 2132082748;
        @StringRes
        public static final int ID_7F15003D = 2132082749;
        @StringRes
        public static final int ID_7F15003E = 2132082750;
        @StringRes
        public static final int ID_7F15003F = 2132082751;
        /**
         * 0x40 is 64, giving 2132082752. The decimal literals do not show the prefix, so checking
         * a value against its name means subtracting 2132082688 and converting the remainder to
         * hex.
         */
        @StringRes
        public static final int ID_7F150040 = 2132082752;
        @StringRes
        public static final int ID_7F150041 = 2132082753;
        @StringRes
        public static final int ID_7F150042 = 2132082754;
        @StringRes
        public static final int ID_7F150043 = 2132082755;
        @StringRes
        public static final int ID_7F150044 = 2132082756;
        @StringRes
        public static final int ID_7F150045 = 2132082757;
        @StringRes
        public static final int ID_7F150046 = 2132082758;
        @StringRes
        public static final int ID_7F150047 = 2132082759;
        @StringRes
        public static final int ID_7F150048 = 2132082760;
        @StringRes
        public static final int ID_7F150049 = 2132082761;
        @StringRes
        public static final int ID_7F15004A = 2132082762;
        @StringRes
        public static final int ID_7F15004B = 2132082763;
        @StringRes
        public static final int ID_7F15004C = 2132082764;
        @StringRes
        public static final int ID_7F15004D = 2132082765;
        @StringRes
        public static final int ID_7F15004E = 2132082766;
        @StringRes
        public static final int ID_7F15004F = 2132082767;
        /**
         * 0x50 is 80, giving 2132082768. Every entry occupies one annotation line and one
         * declaration line, so the low half advances by one every two source lines throughout the
         * class.
         */
        @StringRes
        public static final int ID_7F150050 = 2132082768;
        @StringRes
        public static final int ID_7F150051 = 2132082769;
        @StringRes
        public static final int ID_7F150052 = 2132082770;
        @StringRes
        public static final int ID_7F150053 = 2132082771;
        @StringRes
        public static final int ID_7F150054 = 2132082772;
        @StringRes
        public static final int ID_7F150055 = 2132082773;
        @StringRes
        public static final int ID_7F150056 = 2132082774;
        @StringRes
        public static final int ID_7F150057 = 2132082775;
        @StringRes
        public static final int ID_7F150058 = 2132082776;
        @StringRes
        public static final int ID_7F150059 = 2132082777;
        @StringRes
        public static final int ID_7F15005A = 2132082778;
        @StringRes
        public static final int ID_7F15005B = 2132082779;
        @StringRes
        public static final int ID_7F15005C = 2132082780;
        @StringRes
        public static final int ID_7F15005D = 2132082781;
        @StringRes
        public static final int ID_7F15005E = 2132082782;
        @StringRes
        public static final int ID_7F15005F = 2132082783;
        /**
         * 0x60 is 96, so 2132082688 + 96 = 2132082784, matching the literal.
         */
        @StringRes
        public static final int ID_7F150060 = 2132082784;
        @StringRes
        public static final int ID_7F150061 = 2132082785;
        @StringRes
        public static final int ID_7F150062 = 2132082786;
        @StringRes
        public static final int ID_7F150063 = 2132082787;
        @StringRes
        public static final int ID_7F150064 = 2132082788;
        @StringRes
        public static final int ID_7F150065 = 2132082789;
        @StringRes
        public static final int ID_7F150066 = 2132082790;
        @StringRes
        public static final int ID_7F150067 = 2132082791;
        @StringRes
        public static final int ID_7F150068 = 2132082792;
        @StringRes
        public static final int ID_7F150069 = 2132082793;
        @StringRes
        public static final int ID_7F15006A = 2132082794;
        @StringRes
        public static final int ID_7F15006B = 2132082795;
        @StringRes
        public static final int ID_7F15006C = 2132082796;
        @StringRes
        public static final int ID_7F15006D = 2132082797;
        @StringRes
        public static final int ID_7F15006E = 2132082798;
        @StringRes
        public static final int ID_7F15006F = 2132082799;
        /**
         * 0x70 is 112, giving 2132082800. This literal ends in two zeros only because of where the
         * base falls; the boundaries that matter are in the hex low half.
         */
        @StringRes
        public static final int ID_7F150070 = 2132082800;
        @StringRes
        public static final int ID_7F150071 = 2132082801;
        @StringRes
        public static final int ID_7F150072 = 2132082802;
        @StringRes
        public static final int ID_7F150073 = 2132082803;
        @StringRes
        public static final int ID_7F150074 = 2132082804;
        @StringRes
        public static final int ID_7F150075 = 2132082805;
        @StringRes
        public static final int ID_7F150076 = 2132082806;
        @StringRes
        public static final int ID_7F150077 = 2132082807;
        @StringRes
        public static final int ID_7F150078 = 2132082808;
        @StringRes
        public static final int ID_7F150079 = 2132082809;
        @StringRes
        public static final int ID_7F15007A = 2132082810;
        @StringRes
        public static final int ID_7F15007B = 2132082811;
        @StringRes
        public static final int ID_7F15007C = 2132082812;
        @StringRes
        public static final int ID_7F15007D = 2132082813;
        @StringRes
        public static final int ID_7F15007E = 2132082814;
        @StringRes
        public static final int ID_7F15007F = 2132082815;
        /**
         * 0x80 is 128, giving 2132082816. As in AttrIds, setting the high bit of the low byte
         * leaves the sign unchanged, because bit 31 lies in the 0x7F byte.
         */
        @StringRes
        public static final int ID_7F150080 = 2132082816;
        @StringRes
        public static final int ID_7F150081 = 2132082817;
        @StringRes
        public static final int ID_7F150082 = 2132082818;
        @StringRes
        public static final int ID_7F150083 = 2132082819;
        @StringRes
        public static final int ID_7F150084 = 2132082820;
        @StringRes
        public static final int ID_7F150085 = 2132082821;
        @StringRes
        public static final int ID_7F150086 = 2132082822;
        @StringRes
        public static final int ID_7F150087 = 2132082823;
        @StringRes
        public static final int ID_7F150088 = 2132082824;
        @StringRes
        public static final int ID_7F150089 = 2132082825;
        /**
         * 0x8A is 138, giving 2132082826. The A in the name stands for ten, so the decimal tail
         * does not follow the name's last character.
         */
        @StringRes
        public static final int ID_7F15008A = 2132082826;
        @StringRes
        public static final int ID_7F15008B = 2132082827;
        @StringRes
        public static final int ID_7F15008C = 2132082828;
        @StringRes
        public static final int ID_7F15008D = 2132082829;
        @StringRes
        public static final int ID_7F15008E = 2132082830;
        @StringRes
        public static final int ID_7F15008F = 2132082831;
        /**
         * 0x90 is 144, giving 2132082832. The step from 0x8F to 0x90 is again a plain increment of
         * one in the literal.
         */
        @StringRes
        public static final int ID_7F150090 = 2132082832;
        @StringRes
        public static final int ID_7F150091 = 2132082833;
        @StringRes
        public static final int ID_7F150092 = 2132082834;
        @StringRes
        public static final int ID_7F150093 = 2132082835;
        @StringRes
        public static final int ID_7F150094 = 2132082836;
        @StringRes
        public static final int ID_7F150095 = 2132082837;
        @StringRes
        public static final int ID_7F150096 = 2132082838;
        @StringRes
        public static final int ID_7F150097 = 2132082839;
        @StringRes
        public static final int ID_7F150098 = 2132082840;
        @StringRes
        public static final int ID_7F150099 = 2132082841;
        @StringRes
        public static final int ID_7F15009A = 2132082842;
        @StringRes
        public static final int ID_7F15009B = 2132082843;
        @StringRes
        public static final int ID_7F15009C = 2132082844;
        @StringRes
        public static final int ID_7F15009D = 2132082845;
        @StringRes
        public static final int ID_7F15009E = 2132082846;
        @StringRes
        public static final int ID_7F15009F = 2132082847;
        /**
         * 0xA0 is 160: 2132082688 + 160 = 2132082848. From here on, the second-to-last hex digit
         * of each name is a letter.
         */
        @StringRes
        public static final int ID_7F1500A0 = 2132082848;
        @StringRes
        public static final int ID_7F1500A1 = 2132082849;
        @StringRes
        public static final int ID_7F1500A2 = 2132082850;
        @StringRes
        public static final int ID_7F1500A3 = 2132082851;
        @StringRes
        public static final int ID_7F1500A4 = 2132082852;
        @StringRes
        public static final int ID_7F1500A5 = 2132082853;
        @StringRes
        public static final int ID_7F1500A6 = 2132082854;
        @StringRes
        public static final int ID_7F1500A7 = 2132082855;
        @StringRes
        public static final int ID_7F1500A8 = 2132082856;
        @StringRes
        public static final int ID_7F1500A9 = 2132082857;
        @StringRes
        public static final int ID_7F1500AA = 2132082858;
        @StringRes
        public static final int ID_7F1500AB = 2132082859;
        @StringRes
        public static final int ID_7F1500AC = 2132082860;
        @StringRes
        public static final int ID_7F1500AD = 2132082861;
        @StringRes
        public static final int ID_7F1500AE = 2132082862;
        @StringRes
        public static final int ID_7F1500AF = 2132082863;
        /**
         * 0xB0 is 176, giving 2132082864, sixteen above the 0xA0 entry's 2132082848.
         */
        @StringRes
        public static final int ID_7F1500B0 = 2132082864;
        @StringRes
        public static final int ID_7F1500B1 = 2132082865;
        @StringRes
        public static final int ID_7F1500B2 = 2132082866;
        @StringRes
        public static final int ID_7F1500B3 = 2132082867;
        @StringRes
        public static final int ID_7F1500B4 = 2132082868;
        @StringRes
        public static final int ID_7F1500B5 = 2132082869;
        @StringRes
        public static final int ID_7F1500B6 = 2132082870;
        @StringRes
        public static final int ID_7F1500B7 = 2132082871;
        @StringRes
        public static final int ID_7F1500B8 = 2132082872;
        @StringRes
        public static final int ID_7F1500B9 = 2132082873;
        @StringRes
        public static final int ID_7F1500BA = 2132082874;
        @StringRes
        public static final int ID_7F1500BB = 2132082875;
        @StringRes
        public static final int ID_7F1500BC = 2132082876;
        @StringRes
        public static final int ID_7F1500BD = 2132082877;
        @StringRes
        public static final int ID_7F1500BE = 2132082878;
        @StringRes
        public static final int ID_7F1500BF = 2132082879;
        /**
         * 0xC0 is 192, giving 2132082880. Each jump of 0x10 in the name adds sixteen to the
         * literal, which is a quick way to spot a mistyped value.
         */
        @StringRes
        public static final int ID_7F1500C0 = 2132082880;
        @StringRes
        public static final int ID_7F1500C1 = 2132082881;
        @StringRes
        public static final int ID_7F1500C2 = 2132082882;
        @StringRes
        public static final int ID_7F1500C3 = 2132082883;
        @StringRes
        public static final int ID_7F1500C4 = 2132082884;
        @StringRes
        public static final int ID_7F1500C5 = 2132082885;
        @StringRes
        public static final int ID_7F1500C6 = 2132082886;
        @StringRes
        public static final int ID_7F1500C7 = 2132082887;
        @StringRes
        public static final int ID_7F1500C8 = 2132082888;
        @StringRes
        public static final int ID_7F1500C9 = 2132082889;
        @StringRes
        public static final int ID_7F1500CA = 2132082890;
        @StringRes
        public static final int ID_7F1500CB = 2132082891;
        @StringRes
        public static final int ID_7F1500CC = 2132082892;
        @StringRes
        public static final int ID_7F1500CD = 2132082893;
        @StringRes
        public static final int ID_7F1500CE = 2132082894;
        @StringRes
        public static final int ID_7F1500CF = 2132082895;
        /**
         * 0xD0 is 208, giving 2132082896. Nine entries remain after this one, up to 0xD9.
         */
        @StringRes
        public static final int ID_7F1500D0 = 2132082896;
        @StringRes
        public static final int ID_7F1500D1 = 2132082897;
        @StringRes
        public static final int ID_7F1500D2 = 2132082898;
        @StringRes
        public static final int ID_7F1500D3 = 2132082899;
        @StringRes
        public static final int ID_7F1500D4 = 2132082900;
        @StringRes
        public static final int ID_7F1500D5 = 2132082901;
        @StringRes
        public static final int ID_7F1500D6 = 2132082902;
        @StringRes
        public static final int ID_7F1500D7 = 2132082903;
        @StringRes
        public static final int ID_7F1500D8 = 2132082904;
        /**
         * Last entry: 0xD9 is 217, giving 2132082905. A next field would be ID_7F1500DA with the
         * value 2132082906. Once the low half passes 0xFF, a third name digit starts changing; for
         * example, 0x7F150100 is 2132082944.
         */
        @StringRes
        public static final int ID_7F1500D9 = 2132082905;

    }

    public static final class StringIds {

        /**
         * Entry 1: 2131296256 + 1 = 2131296257. The second byte 0x09 differs from every other
         * class's second byte, which keeps this whole range apart from theirs.
         */
        @DrawableRes
        public static final int ID_7F090001 = 2131296257;
        @DrawableRes
        public static final int ID_7F090002 = 2131296258;
        @DrawableRes
        public static final int ID_7F090003 = 2131296259;
        @DrawableRes
        public static final int ID_7F090004 = 2131296260;
        @DrawableRes
        public static final int ID_7F090005 = 2131296261;
        @DrawableRes
        public static final int ID_7F090006 = 2131296262;
        @DrawableRes
        public static final int ID_7F090007 = 2131296263;
        @DrawableRes
        public static final int ID_7F090008 = 2131296264;
        @DrawableRes
        public static final int ID_7F090009 = 2131296265;
        @DrawableRes
        public static final int ID_7F09000A = 2131296266;
        @DrawableRes
        public static final int ID_7F09000B = 2131296267;
        @DrawableRes
        public static final int ID_7F09000C = 2131296268;
        @DrawableRes
        public static final int ID_7F09000D = 2131296269;
        @DrawableRes
        public static final int ID_7F09000E = 2131296270;
        @DrawableRes
        public static final int ID_7F09000F = 2131296271;
        /**
         * 0x10 is 16, giving 2131296272. As in the other groups, the name rolls from 0F to 10
         * while the literal rises by one.
         */
        @DrawableRes
        public static final int ID_7F090010 = 2131296272;
        @DrawableRes
        public static final int ID_7F090011 = 2131296273;
        @DrawableRes
        public static final int ID_7F090012 = 2131296274;
        @DrawableRes
        public static final int ID_7F090013 = 2131296275;
        @DrawableRes
        public static final int ID_7F090014 = 2131296276;
        @DrawableRes
        public static final int ID_7F090015 = 2131296277;
        @DrawableRes
        public static final int ID_7F090016 = 2131296278;
        @DrawableRes
        public static final int ID_7F090017 = 2131296279;
        @DrawableRes
        public static final int ID_7F090018 = 2131296280;
        @DrawableRes
        public static final int ID_7F090019 = 2131296281;
        @DrawableRes
        public static final int ID_7F09001A = 2131296282;
        @DrawableRes
        public static final int ID_7F09001B = 2131296283;
        @DrawableRes
        public static final int ID_7F09001C = 2131296284;
        @DrawableRes
        public static final int ID_7F09001D = 2131296285;
        @DrawableRes
        public static final int ID_7F09001E = 2131296286;
        @DrawableRes
        public static final int ID_7F09001F = 2131296287;
        /**
         * 0x20 is 32: 2131296256 + 32 = 2131296288.
         */
        @DrawableRes
        public static final int ID_7F090020 = 2131296288;
        @DrawableRes
        public static final int ID_7F090021 = 2131296289;
        @DrawableRes
        public static final int ID_7F090022 = 2131296290;
        @DrawableRes
        public static final int ID_7F090023 = 2131296291;
        @DrawableRes
        public static final int ID_7F090024 = 2131296292;
        @DrawableRes
        public static final int ID_7F090025 = 2131296293;
        @DrawableRes
        public static final int ID_7F090026 = 2131296294;
        @DrawableRes
        public static final int ID_7F090027 = 2131296295;
        @DrawableRes
        public static final int ID_7F090028 = 2131296296;
        @DrawableRes
        public static final int ID_7F090029 = 2131296297;
        @DrawableRes
        public static final int ID_7F09002A = 2131296298;
        @DrawableRes
        public static final int ID_7F09002B = 2131296299;
        @DrawableRes
        public static final int ID_7F09002C = 2131296300;
        @DrawableRes
        public static final int ID_7F09002D = 2131296301;
        @DrawableRes
        public static final int ID_7F09002E = 2131296302;
        @DrawableRes
        public static final int ID_7F09002F = 2131296303;
        /**
         * 0x30 is 48, giving 2131296304. The decimal crosses from ...29x to ...30x here, but that
         * crossing has no counterpart in the hex name.
         */
        @DrawableRes
        public static final int ID_7F090030 = 2131296304;
        @DrawableRes
        public static final int ID_7F090031 = 2131296305;
        @DrawableRes
        public static final int ID_7F090032 = 2131296306;
        @DrawableRes
        public static final int ID_7F090033 = 2131296307;
        @DrawableRes
        public static final int ID_7F090034 = 2131296308;
        @DrawableRes
        public static final int ID_7F090035 = 2131296309;
        @DrawableRes
        public static final int ID_7F090036 = 2131296310;
        @DrawableRes
        public static final int ID_7F090037 = 2131296311;
        @DrawableRes
        public static final int ID_7F090038 = 2131296312;
        @DrawableRes
        public static final int ID_7F090039 = 2131296313;
        @DrawableRes
        public static final int ID_7F09003A = 2131296314;
        @DrawableRes
        public static final int ID_7F09003B = 2131296315;
        @DrawableRes
        public static final int ID_7F09003C = 2131296316;
        @DrawableRes
        public static final int ID_7F09003D = 2131296317;
        @DrawableRes
        public static final int ID_7F09003E = 2131296318;
        @DrawableRes
        public static final int ID_7F09003F = 2131296319;
        /**
         * 0x40 is 64, giving 2131296320. Deleting any field above would not shift this value,
         * because each literal stands on its own.
         */
        @DrawableRes
        public static final int ID_7F090040 = 2131296320;
        @DrawableRes
        public static final int ID_7F090041 = 2131296321;
        @DrawableRes
        public static final int ID_7F090042 = 2131296322;
        @DrawableRes
        public static final int ID_7F090043 = 2131296323;
        @DrawableRes
        public static final int ID_7F090044 = 2131296324;
        @DrawableRes
        public static final int ID_7F090045 = 2131296325;
        @DrawableRes
        public static final int ID_7F090046 = 2131296326;
        @DrawableRes
        public static final int ID_7F090047 = 2131296327;
        @DrawableRes
        public static final int ID_7F090048 = 2131296328;
        @DrawableRes
        public static final int ID_7F090049 = 2131296329;
        @DrawableRes
        public static final int ID_7F09004A = 2131296330;
        @DrawableRes
        public static final int ID_7F09004B = 2131296331;
        @DrawableRes
        public static final int ID_7F09004C = 2131296332;
        @DrawableRes
        public static final int ID_7F09004D = 2131296333;
        @DrawableRes
        public static final int ID_7F09004E = 2131296334;
        @DrawableRes
        public static final int ID_7F09004F = 2131296335;
        /**
         * 0x50 is 80, giving 2131296336, sixteen above the 0x40 entry.
         */
        @DrawableRes
        public static final int ID_7F090050 = 2131296336;
        @DrawableRes
        public static final int ID_7F090051 = 2131296337;
        @DrawableRes
        public static final int ID_7F090052 = 2131296338;
        @DrawableRes
        public static final int ID_7F090053 = 2131296339;
        @DrawableRes
        public static final int ID_7F090054 = 2131296340;
        @DrawableRes
        public static final int ID_7F090055 = 2131296341;
        @DrawableRes
        public static final int ID_7F090056 = 2131296342;
        @DrawableRes
        public static final int ID_7F090057 = 2131296343;
        @DrawableRes
        public static final int ID_7F090058 = 2131296344;
        @DrawableRes
        public static final int ID_7F090059 = 2131296345;
        @DrawableRes
        public static final int ID_7F09005A = 2131296346;
        @DrawableRes
        public static final int ID_7F09005B = 2131296347;
        @DrawableRes
        public static final int ID_7F09005C = 2131296348;
        @DrawableRes
        public static final int ID_7F09005D = 2131296349;
        @DrawableRes
        public static final int ID_7F09005E = 2131296350;
        @DrawableRes
        public static final int ID_7F09005F = 2131296351;
        /**
         * 0x60 is 96, giving 2131296352. The upper half 0x7F09 is identical for all 210 entries.
         */
        @DrawableRes
        public static final int ID_7F090060 = 2131296352;
        @DrawableRes
        public static final int ID_7F090061 = 2131296353;
        @DrawableRes
        public static final int ID_7F090062 = 2131296354;
        @DrawableRes
        public static final int ID_7F090063 = 2131296355;
        @DrawableRes
        public static final int ID_7F090064 = 2131296356;
        @DrawableRes
        public static final int ID_7F090065 = 2131296357;
        @DrawableRes
        public static final int ID_7F090066 = 2131296358;
        @DrawableRes
        public static final int ID_7F090067 = 2131296359;
        @DrawableRes
        public static final int ID_7F090068 = 2131296360;
        @DrawableRes
        public static final int ID_7F090069 = 2131296361;
        @DrawableRes
        public static final int ID_7F09006A = 2131296362;
        @DrawableRes
        public static final int ID_7F09006B = 2131296363;
        @DrawableRes
        public static final int ID_7F09006C = 2131296364;
        @DrawableRes
        public static final int ID_7F09006D = 2131296365;
        @DrawableRes
        public static final int ID_7F09006E = 2131296366;
        @DrawableRes
        public static final int ID_7F09006F = 2131296367;
        /**
         * 0x70 is 112, giving 2131296368.
         */
        @DrawableRes
        public static final int ID_7F090070 = 2131296368;
        @DrawableRes
        public static final int ID_7F090071 = 2131296369;
        @DrawableRes
        public static final int ID_7F090072 = 2131296370;
        @DrawableRes
        public static final int ID_7F090073 = 2131296371;
        @DrawableRes
        public static final int ID_7F090074 = 2131296372;
        @DrawableRes
        public static final int ID_7F090075 = 2131296373;
        @DrawableRes
        public static final int ID_7F090076 = 2131296374;
        @DrawableRes
        public static final int ID_7F090077 = 2131296375;
        @DrawableRes
        public static final int ID_7F090078 = 2131296376;
        @DrawableRes
        public static final int ID_7F090079 = 2131296377;
        @DrawableRes
        public static final int ID_7F09007A = 2131296378;
        @DrawableRes
        public static final int ID_7F09007B = 2131296379;
        @DrawableRes
        public static final int ID_7F09007C = 2131296380;
        @DrawableRes
        public static final int ID_7F09007D = 2131296381;
        @DrawableRes
        public static final int ID_7F09007E = 2131296382;
        @DrawableRes
        public static final int ID_7F09007F = 2131296383;
        /**
         * 0x80 is 128, giving 2131296384. The value stays positive, since the sign lives only in
         * the 0x7F top byte.
         */
        @DrawableRes
        public static final int ID_7F090080 = 2131296384;
        @DrawableRes
        public static final int ID_7F090081 = 2131296385;
        @DrawableRes
        public static final int ID_7F090082 = 2131296386;
        @DrawableRes
        public static final int ID_7F090083 = 2131296387;
        @DrawableRes
        public static final int ID_7F090084 = 2131296388;
        @DrawableRes
        public static final int ID_7F090085 = 2131296389;
        @DrawableRes
        public static final int ID_7F090086 = 2131296390;
        @DrawableRes
        public static final int ID_7F090087 = 2131296391;
        @DrawableRes
        public static final int ID_7F090088 = 2131296392;
        @DrawableRes
        public static final int ID_7F090089 = 2131296393;
        @DrawableRes
        public static final int ID_7F09008A = 2131296394;
        @DrawableRes
        public static final int ID_7F09008B = 2131296395;
        @DrawableRes
        public static final int ID_7F09008C = 2131296396;
        @DrawableRes
        public static final int ID_7F09008D = 2131296397;
        @DrawableRes
        public static final int ID_7F09008E = 2131296398;
        @DrawableRes
        public static final int ID_7F09008F = 2131296399;
        /**
         * 0x90 is 144, giving 2131296400. The round decimal here falls out of the base and marks
         * no boundary of its own.
         */
        @DrawableRes
        public static final int ID_7F090090 = 2131296400;
        @DrawableRes
        public static final int ID_7F090091 = 2131296401;
        @DrawableRes
        public static final int ID_7F090092 = 2131296402;
        @DrawableRes
        public static final int ID_7F090093 = 2131296403;
        @DrawableRes
        public static final int ID_7F090094 = 2131296404;
        @DrawableRes
        public static final int ID_7F090095 = 2131296405;
        @DrawableRes
        public static final int ID_7F090096 = 2131296406;
        @DrawableRes
        public static final int ID_7F090097 = 2131296407;
        @DrawableRes
        public static final int ID_7F090098 = 2131296408;
        @DrawableRes
        public static final int ID_7F090099 = 2131296409;
        @DrawableRes
        public static final int ID_7F09009A = 2131296410;
        @DrawableRes
        public static final int ID_7F09009B = 2131296411;
        @DrawableRes
        public static final int ID_7F09009C = 2131296412;
        @DrawableRes
        public static final int ID_7F09009D = 2131296413;
        @DrawableRes
        public static final int ID_7F09009E = 2131296414;
        @DrawableRes
        public static final int ID_7F09009F = 2131296415;
        /**
         * 0xA0 is 160, giving 2131296416. From here the names carry a letter in the second-to-last
         * hex digit.
         */
        @DrawableRes
        public static final int ID_7F0900A0 = 2131296416;
        @DrawableRes
        public static final int ID_7F0900A1 = 2131296417;
        @DrawableRes
        public static final int ID_7F0900A2 = 2131296418;
        @DrawableRes
        public static final int ID_7F0900A3 = 2131296419;
        @DrawableRes
        public static final int ID_7F0900A4 = 2131296420;
        @DrawableRes
        public static final int ID_7F0900A5 = 2131296421;
        @DrawableRes
        public static final int ID_7F0900A6 = 2131296422;
        @DrawableRes
        public static final int ID_7F0900A7 = 2131296423;
        @DrawableRes
        public static final int ID_7F0900A8 = 2131296424;
        @DrawableRes
        public static final int ID_7F0900A9 = 2131296425;
        @DrawableRes
        public static final int ID_7F0900AA = 2131296426;
        @DrawableRes
        public static final int ID_7F0900AB = 2131296427;
        @DrawableRes
        public static final int ID_7F0900AC = 2131296428;
        @DrawableRes
        public static final int ID_7F0900AD = 2131296429;
        @DrawableRes
        public static final int ID_7F0900AE = 2131296430;
        @DrawableRes
        public static final int ID_7F0900AF = 2131296431;
        /**
         * 0xB0 is 176, giving 2131296432.
         */
        @DrawableRes
        public static final int ID_7F0900B0 = 2131296432;
        @DrawableRes
        public static final int ID_7F0900B1 = 2131296433;
        @DrawableRes
        public static final int ID_7F0900B2 = 2131296434;
        @DrawableRes
        public static final int ID_7F0900B3 = 2131296435;
        @DrawableRes
        public static final int ID_7F0900B4 = 2131296436;
        @DrawableRes
        public static final int ID_7F0900B5 = 2131296437;
        @DrawableRes
        public static final int ID_7F0900B6 = 2131296438;
        @DrawableRes
        public static final int ID_7F0900B7 = 2131296439;
        @DrawableRes
        public static final int ID_7F0900B8 = 2131296440;
        @DrawableRes
        public static final int ID_7F0900B9 = 2131296441;
        @DrawableRes
        public static final int ID_7F0900BA = 2131296442;
        @DrawableRes
        public static final int ID_7F0900BB = 2131296443;
        @DrawableRes
        public static final int ID_7F0900BC = 2131296444;
        @DrawableRes
        public static final int ID_7F0900BD = 2131296445;
        @DrawableRes
        public static final int ID_7F0900BE = 2131296446;
        @DrawableRes
        public static final int ID_7F0900BF = 2131296447;
        /**
         * 0xC0 is 192, giving 2131296448.
         */
        @DrawableRes
        public static final int ID_7F0900C0 = 2131296448;
        @DrawableRes
        public static final int ID_7F0900C1 = 2131296449;
        @DrawableRes
        public static final int ID_7F0900C2 = 2131296450;
        @DrawableRes
        public static final int ID_7F0900C3 = 2131296451;
        @DrawableRes
        public static final int ID_7F0900C4 = 2131296452;
        @DrawableRes
        public static final int ID_7F0900C5 = 2131296453;
        @DrawableRes
        public static final int ID_7F0900C6 = 2131296454;
        @DrawableRes
        public static final int ID_7F0900C7 = 2131296455;
        @DrawableRes
        public static final int ID_7F0900C8 = 2131296456;
        @DrawableRes
        public static final int ID_7F0900C9 = 2131296457;
        @DrawableRes
        public static final int ID_7F0900CA = 2131296458;
        @DrawableRes
        public static final int ID_7F0900CB = 2131296459;
        @DrawableRes
        public static final int ID_7F0900CC = 2131296460;
        @DrawableRes
        public static final int ID_7F0900CD = 2131296461;
        @DrawableRes
        public static final int ID_7F0900CE = 2131296462;
        @DrawableRes
        public static final int ID_7F0900CF = 2131296463;
        /**
         * 0xD0 is 208, giving 2131296464. Two more entries follow, ending at 0xD2.
         */
        @DrawableRes
        public static final int ID_7F0900D0 = 2131296464;
        @DrawableRes
        public static final int ID_7F0900D1 = 2131296465;
        /**
         * Last entry: 0xD2 is 210, giving 2131296466. A field appended after it would be
         * ID_7F0900D3 with the value 2131296467.
         */
        @DrawableRes
        public static final int ID_7F0900D2 = 2131296466;

    }

    public static final class IntegerIds {

        /**
         * Entry 1: 2131558400 + 1 = 2131558401.
         */
        @IntegerRes
        public static final int ID_7F0D0001 = 2131558401;
        /**
         * Entry 2: 2131558400 + 2 = 2131558402.
         */
        @IntegerRes
        public static final int ID_7F0D0002 = 2131558402;
        /**
         * Entry 3: 2131558400 + 3 = 2131558403.
         */
        @IntegerRes
        public static final int ID_7F0D0003 = 2131558403;
        /**
         * Entry 4: 2131558400 + 4 = 2131558404. A fifth field would be ID_7F0D0005 with the value
         * 2131558405.
         */
        @IntegerRes
        public static final int ID_7F0D0004 = 2131558404;

    }

    public static final class LayoutIds {

        /**
         * Entry 1: 2131492864 + 1 = 2131492865.
         */
        @IdRes
        public static final int ID_7F0C0001 = 2131492865;
        @IdRes
        public static final int ID_7F0C0002 = 2131492866;
        @IdRes
        public static final int ID_7F0C0003 = 2131492867;
        @IdRes
        public static final int ID_7F0C0004 = 2131492868;
        @IdRes
        public static final int ID_7F0C0005 = 2131492869;
        @IdRes
        public static final int ID_7F0C0006 = 2131492870;
        @IdRes
        public static final int ID_7F0C0007 = 2131492871;
        @IdRes
        public static final int ID_7F0C0008 = 2131492872;
        @IdRes
        public static final int ID_7F0C0009 = 2131492873;
        @IdRes
        public static final int ID_7F0C000A = 2131492874;
        @IdRes
        public static final int ID_7F0C000B = 2131492875;
        @IdRes
        public static final int ID_7F0C000C = 2131492876;
        @IdRes
        public static final int ID_7F0C000D = 2131492877;
        @IdRes
        public static final int ID_7F0C000E = 2131492878;
        @IdRes
        public static final int ID_7F0C000F = 2131492879;
        /**
         * 0x10 is 16, giving 2131492880. The name's rollover from 0F to 10 is a one-step rise in
         * the literal.
         */
        @IdRes
        public static final int ID_7F0C0010 = 2131492880;
        @IdRes
        public static final int ID_7F0C0011 = 2131492881;
        @IdRes
        public static final int ID_7F0C0012 = 2131492882;
        @IdRes
        public static final int ID_7F0C0013 = 2131492883;
        @IdRes
        public static final int ID_7F0C0014 = 2131492884;
        @IdRes
        public static final int ID_7F0C0015 = 2131492885;
        @IdRes
        public static final int ID_7F0C0016 = 2131492886;
        @IdRes
        public static final int ID_7F0C0017 = 2131492887;
        @IdRes
        public static final int ID_7F0C0018 = 2131492888;
        @IdRes
        public static final int ID_7F0C0019 = 2131492889;
        @IdRes
        public static final int ID_7F0C001A = 2131492890;
        @IdRes
        public static final int ID_7F0C001B = 2131492891;
        @IdRes
        public static final int ID_7F0C001C = 2131492892;
        @IdRes
        public static final int ID_7F0C001D = 2131492893;
        @IdRes
        public static final int ID_7F0C001E = 2131492894;
        @IdRes
        public static final int ID_7F0C001F = 2131492895;
        /**
         * 0x20 is 32: 2131492864 + 32 = 2131492896.
         */
        @IdRes
        public static final int ID_7F0C0020 = 2131492896;
        @IdRes
        public static final int ID_7F0C0021 = 2131492897;
        @IdRes
        public static final int ID_7F0C0022 = 2131492898;
        @IdRes
        public static final int ID_7F0C0023 = 2131492899;
        @IdRes
        public static final int ID_7F0C0024 = 2131492900;
        @IdRes
        public static final int ID_7F0C0025 = 2131492901;
        @IdRes
        public static final int ID_7F0C0026 = 2131492902;
        @IdRes
        public static final int ID_7F0C0027 = 2131492903;
        @IdRes
        public static final int ID_7F0C0028 = 2131492904;
        @IdRes
        public static final int ID_7F0C0029 = 2131492905;
        @IdRes
        public static final int ID_7F0C002A = 2131492906;
        @IdRes
        public static final int ID_7F0C002B = 2131492907;
        @IdRes
        public static final int ID_7F0C002C = 2131492908;
        @IdRes
        public static final int ID_7F0C002D = 2131492909;
        @IdRes
        public static final int ID_7F0C002E = 2131492910;
        @IdRes
        public static final int ID_7F0C002F = 2131492911;
        /**
         * 0x30 is 48, giving 2131492912. Each group of sixteen fields spans thirty-two source
         * lines.
         */
        @IdRes
        public static final int ID_7F0C0030 = 2131492912;
        @IdRes
        public static final int ID_7F0C0031 = 2131492913;
        @IdRes
        public static final int ID_7F0C0032 = 2131492914;
        @IdRes
        public static final int ID_7F0C0033 = 2131492915;
        @IdRes
        public static final int ID_7F0C0034 = 2131492916;
        @IdRes
        public static final int ID_7F0C0035 = 2131492917;
        @IdRes
        public static final int ID_7F0C0036 = 2131492918;
        @IdRes
        public static final int ID_7F0C0037 = 2131492919;
        @IdRes
        public static final int ID_7F0C0038 = 2131492920;
        @IdRes
        public static final int ID_7F0C0039 = 2131492921;
        @IdRes
        public static final int ID_7F0C003A = 2131492922;
        @IdRes
        public static final int ID_7F0C003B = 2131492923;
        @IdRes
        public static final int ID_7F0C003C = 2131492924;
        @IdRes
        public static final int ID_7F0C003D = 2131492925;
        @IdRes
        public static final int ID_7F0C003E = 2131492926;
        @IdRes
        public static final int ID_7F0C003F = 2131492927;
        /**
         * 0x40 is 64, giving 2131492928.
         */
        @IdRes
        public static final int ID_7F0C0040 = 2131492928;
        @IdRes
        public static final int ID_7F0C0041 = 2131492929;
        @IdRes
        public static final int ID_7F0C0042 = 2131492930;
        @IdRes
        public static final int ID_7F0C0043 = 2131492931;
        @IdRes
        public static final int ID_7F0C0044 = 2131492932;
        @IdRes
        public static final int ID_7F0C0045 = 2131492933;
        @IdRes
        public static final int ID_7F0C0046 = 2131492934;
        @IdRes
        public static final int ID_7F0C0047 = 2131492935;
        @IdRes
        public static final int ID_7F0C0048 = 2131492936;
        @IdRes
        public static final int ID_7F0C0049 = 2131492937;
        @IdRes
        public static final int ID_7F0C004A = 2131492938;
        @IdRes
        public static final int ID_7F0C004B = 2131492939;
        @IdRes
        public static final int ID_7F0C004C = 2131492940;
        @IdRes
        public static final int ID_7F0C004D = 2131492941;
        @IdRes
        public static final int ID_7F0C004E = 2131492942;
        @IdRes
        public static final int ID_7F0C004F = 2131492943;
        /**
         * 0x50 is 80, giving 2131492944. Only the last two hex digits vary in this class, since
         * every index is below 0x100.
         */
        @IdRes
        public static final int ID_7F0C0050 = 2131492944;
        @IdRes
        public static final int ID_7F0C0051 = 2131492945;
        @IdRes
        public static final int ID_7F0C0052 = 2131492946;
        @IdRes
        public static final int ID_7F0C0053 = 2131492947;
        @IdRes
        public static final int ID_7F0C0054 = 2131492948;
        @IdRes
        public static final int ID_7F0C0055 = 2131492949;
        @IdRes
        public static final int ID_7F0C0056 = 2131492950;
        @IdRes
        public static final int ID_7F0C0057 = 2131492951;
        @IdRes
        public static final int ID_7F0C0058 = 2131492952;
        @IdRes
        public static final int ID_7F0C0059 = 2131492953;
        @IdRes
        public static final int ID_7F0C005A = 2131492954;
        @IdRes
        public static final int ID_7F0C005B = 2131492955;
        @IdRes
        public static final int ID_7F0C005C = 2131492956;
        @IdRes
        public static final int ID_7F0C005D = 2131492957;
        @IdRes
        public static final int ID_7F0C005E = 2131492958;
        @IdRes
        public static final int ID_7F0C005F = 2131492959;
        /**
         * 0x60 is 96, giving 2131492960.
         */
        @IdRes
        public static final int ID_7F0C0060 = 2131492960;
        @IdRes
        public static final int ID_7F0C0061 = 2131492961;
        @IdRes
        public static final int ID_7F0C0062 = 2131492962;
        @IdRes
        public static final int ID_7F0C0063 = 2131492963;
        @IdRes
        public static final int ID_7F0C0064 = 2131492964;
        @IdRes
        public static final int ID_7F0C0065 = 2131492965;
        @IdRes
        public static final int ID_7F0C0066 = 2131492966;
        @IdRes
        public static final int ID_7F0C0067 = 2131492967;
        @IdRes
        public static final int ID_7F0C0068 = 2131492968;
        @IdRes
        public static final int ID_7F0C0069 = 2131492969;
        @IdRes
        public static final int ID_7F0C006A = 2131492970;
        @IdRes
        public static final int ID_7F0C006B = 2131492971;
        @IdRes
        public static final int ID_7F0C006C = 2131492972;
        @IdRes
        public static final int ID_7F0C006D = 2131492973;
        @IdRes
        public static final int ID_7F0C006E = 2131492974;
        @IdRes
        public static final int ID_7F0C006F = 2131492975;
        /**
         * 0x70 is 112, giving 2131492976.
         */
        @IdRes
        public static final int ID_7F0C0070 = 2131492976;
        @IdRes
        public static final int ID_7F0C0071 = 2131492977;
        @IdRes
        public static final int ID_7F0C0072 = 2131492978;
        @IdRes
        public static final int ID_7F0C0073 = 2131492979;
        @IdRes
        public static final int ID_7F0C0074 = 2131492980;
        @IdRes
        public static final int ID_7F0C0075 = 2131492981;
        @IdRes
        public static final int ID_7F0C0076 = 2131492982;
        @IdRes
        public static final int ID_7F0C0077 = 2131492983;
        @IdRes
        public static final int ID_7F0C0078 = 2131492984;
        @IdRes
        public static final int ID_7F0C0079 = 2131492985;
        @IdRes
        public static final int ID_7F0C007A = 2131492986;
        @IdRes
        public static final int ID_7F0C007B = 2131492987;
        @IdRes
        public static final int ID_7F0C007C = 2131492988;
        @IdRes
        public static final int ID_7F0C007D = 2131492989;
        @IdRes
        public static final int ID_7F0C007E = 2131492990;
        @IdRes
        public static final int ID_7F0C007F = 2131492991;
        /**
         * 0x80 is 128, giving 2131492992. The sign bit is untouched, because it sits in the 0x7F
         * byte.
         */
        @IdRes
        public static final int ID_7F0C0080 = 2131492992;
        @IdRes
        public static final int ID_7F0C0081 = 2131492993;
        @IdRes
        public static final int ID_7F0C0082 = 2131492994;
        @IdRes
        public static final int ID_7F0C0083 = 2131492995;
        @IdRes
        public static final int ID_7F0C0084 = 2131492996;
        @IdRes
        public static final int ID_7F0C0085 = 2131492997;
        @IdRes
        public static final int ID_7F0C0086 = 2131492998;
        @IdRes
        public static final int ID_7F0C0087 = 2131492999;
        /**
         * 0x88 is 136, giving 2131493000. The decimal rolls from 2131492999 to 2131493000 here
         * while the hex low half only moves from 0x87 to 0x88, so round decimals carry no
         * boundary.
         */
        @IdRes
        public static final int ID_7F0C0088 = 2131493000;
        @IdRes
        public static final int ID_7F0C0089 = 2131493001;
        @IdRes
        public static final int ID_7F0C008A = 2131493002;
        @IdRes
        public static final int ID_7F0C008B = 2131493003;
        @IdRes
        public static final int ID_7F0C008C = 2131493004;
        @IdRes
        public static final int ID_7F0C008D = 2131493005;
        @IdRes
        public static final int ID_7F0C008E = 2131493006;
        @IdRes
        public static final int ID_7F0C008F = 2131493007;
        /**
         * 0x90 is 144, giving 2131493008.
         */
        @IdRes
        public static final int ID_7F0C0090 = 2131493008;
        @IdRes
        public static final int ID_7F0C0091 = 2131493009;
        @IdRes
        public static final int ID_7F0C0092 = 2131493010;
        @IdRes
        public static final int ID_7F0C0093 = 2131493011;
        @IdRes
        public static final int ID_7F0C0094 = 2131493012;
        @IdRes
        public static final int ID_7F0C0095 = 2131493013;
        @IdRes
        public static final int ID_7F0C0096 = 2131493014;
        @IdRes
        public static final int ID_7F0C0097 = 2131493015;
        @IdRes
        public static final int ID_7F0C0098 = 2131493016;
        @IdRes
        public static final int ID_7F0C0099 = 2131493017;
        @IdRes
        public static final int ID_7F0C009A = 2131493018;
        @IdRes
        public static final int ID_7F0C009B = 2131493019;
        @IdRes
        public static final int ID_7F0C009C = 2131493020;
        @IdRes
        public static final int ID_7F0C009D = 2131493021;
        @IdRes
        public static final int ID_7F0C009E = 2131493022;
        @IdRes
        public static final int ID_7F0C009F = 2131493023;
        /**
         * 0xA0 is 160, giving 2131493024. From here on the names carry a letter in the
         * second-to-last hex digit.
         */
        @IdRes
        public static final int ID_7F0C00A0 = 2131493024;
        @IdRes
        public static final int ID_7F0C00A1 = 2131493025;
        @IdRes
        public static final int ID_7F0C00A2 = 2131493026;
        @IdRes
        public static final int ID_7F0C00A3 = 2131493027;
        @IdRes
        public static final int ID_7F0C00A4 = 2131493028;
        @IdRes
        public static final int ID_7F0C00A5 = 2131493029;
        @IdRes
        public static final int ID_7F0C00A6 = 2131493030;
        @IdRes
        public static final int ID_7F0C00A7 = 2131493031;
        @IdRes
        public static final int ID_7F0C00A8 = 2131493032;
        @IdRes
        public static final int ID_7F0C00A9 = 2131493033;
        @IdRes
        public static final int ID_7F0C00AA = 2131493034;
        @IdRes
        public static final int ID_7F0C00AB = 2131493035;
        @IdRes
        public static final int ID_7F0C00AC = 2131493036;
        @IdRes
        public static final int ID_7F0C00AD = 2131493037;
        @IdRes
        public static final int ID_7F0C00AE = 2131493038;
        @IdRes
        public static final int ID_7F0C00AF = 2131493039;
        /**
         * 0xB0 is 176, giving 2131493040.
         */
        @IdRes
        public static final int ID_7F0C00B0 = 2131493040;
        @IdRes
        public static final int ID_7F0C00B1 = 2131493041;
        @IdRes
        public static final int ID_7F0C00B2 = 2131493042;
        @IdRes
        public static final int ID_7F0C00B3 = 2131493043;
        @IdRes
        public static final int ID_7F0C00B4 = 2131493044;
        @IdRes
        public static final int ID_7F0C00B5 = 2131493045;
        @IdRes
        public static final int ID_7F0C00B6 = 2131493046;
        @IdRes
        public static final int ID_7F0C00B7 = 2131493047;
        @IdRes
        public static final int ID_7F0C00B8 = 2131493048;
        @IdRes
        public static final int ID_7F0C00B9 = 2131493049;
        @IdRes
        public static final int ID_7F0C00BA = 2131493050;
        @IdRes
        public static final int ID_7F0C00BB = 2131493051;
        @IdRes
        public static final int ID_7F0C00BC = 2131493052;
        @IdRes
        public static final int ID_7F0C00BD = 2131493053;
        @IdRes
        public static final int ID_7F0C00BE = 2131493054;
        @IdRes
        public static final int ID_7F0C00BF = 2131493055;
        /**
         * 0xC0 is 192, giving 2131493056.
         */
        @IdRes
        public static final int ID_7F0C00C0 = 2131493056;
        @IdRes
        public static final int ID_7F0C00C1 = 2131493057;
        @IdRes
        public static final int ID_7F0C00C2 = 2131493058;
        @IdRes
        public static final int ID_7F0C00C3 = 2131493059;
        @IdRes
        public static final int ID_7F0C00C4 = 2131493060;
        @IdRes
        public static final int ID_7F0C00C5 = 2131493061;
        @IdRes
        public static final int ID_7F0C00C6 = 2131493062;
        @IdRes
        public static final int ID_7F0C00C7 = 2131493063;
        @IdRes
        public static final int ID_7F0C00C8 = 2131493064;
        @IdRes
        public static final int ID_7F0C00C9 = 2131493065;
        @IdRes
        public static final int ID_7F0C00CA = 2131493066;
        @IdRes
        public static final int ID_7F0C00CB = 2131493067;
        @IdRes
        public static final int ID_7F0C00CC = 2131493068;
        @IdRes
        public static final int ID_7F0C00CD = 2131493069;
        @IdRes
        public static final int ID_7F0C00CE = 2131493070;
        @IdRes
        public static final int ID_7F0C00CF = 2131493071;
        /**
         * 0xD0 is 208, giving 2131493072.
         */
        @IdRes
        public static final int ID_7F0C00D0 = 2131493072;
        @IdRes
        public static final int ID_7F0C00D1 = 2131493073;
        @IdRes
        public static final int ID_7F0C00D2 = 2131493074;
        @IdRes
        public static final int ID_7F0C00D3 = 2131493075;
        @IdRes
        public static final int ID_7F0C00D4 = 2131493076;
        @IdRes
        public static final int ID_7F0C00D5 = 2131493077;
        @IdRes
        public static final int ID_7F0C00D6 = 2131493078;
        @IdRes
        public static final int ID_7F0C00D7 = 2131493079;
        @IdRes
        public static final int ID_7F0C00D8 = 2131493080;
        @IdRes
        public static final int ID_7F0C00D9 = 2131493081;
        @IdRes
        public static final int ID_7F0C00DA = 2131493082;
        @IdRes
        public static final int ID_7F0C00DB = 2131493083;
        @IdRes
        public static final int ID_7F0C00DC = 2131493084;
        @IdRes
        public static final int ID_7F0C00DD = 2131493085;
        @IdRes
        public static final int ID_7F0C00DE = 2131493086;
        @IdRes
        public static final int ID_7F0C00DF = 2131493087;
        /**
         * 0xE0 is 224, giving 2131493088. Eight more entries follow, through 0xE8.
         */
        @IdRes
        public static final int ID_7F0C00E0 = 2131493088;
        @IdRes
        public static final int ID_7F0C00E1 = 2131493089;
        @IdRes
        public static final int ID_7F0C00E2 = 2131493090;
        @IdRes
        public static final int ID_7F0C00E3 = 2131493091;
        @IdRes
        public static final int ID_7F0C00E4 = 2131493092;
        @IdRes
        public static final int ID_7F0C00E5 = 2131493093;
        @IdRes
        public static final int ID_7F0C00E6 = 2131493094;
        @IdRes
        public static final int ID_7F0C00E7 = 2131493095;
        /**
         * Last entry: 0xE8 is 232, giving 2131493096. A next field would be ID_7F0C00E9 with the
         * value 2131493097.
         */
        @IdRes
        public static final int ID_7F0C00E8 = 2131493096;

    }

    public static final class DrawableIds {

        /**
         * Entry 1: 2131099648 + 1 = 2131099649.
         */
        @ColorRes
        public static final int ID_7F060001 = 2131099649;
        @ColorRes
        public static final int ID_7F060002 = 2131099650;
        @ColorRes
        public static final int ID_7F060003 = 2131099651;
        @ColorRes
        public static final int ID_7F060004 = 2131099652;
        @ColorRes
        public static final int ID_7F060005 = 2131099653;
        @ColorRes
        public static final int ID_7F060006 = 2131099654;
        @ColorRes
        public static final int ID_7F060007 = 2131099655;
        @ColorRes
        public static final int ID_7F060008 = 2131099656;
        @ColorRes
        public static final int ID_7F060009 = 2131099657;
        @ColorRes
        public static final int ID_7F06000A = 2131099658;
        @ColorRes
        public static final int ID_7F06000B = 2131099659;
        @ColorRes
        public static final int ID_7F06000C = 2131099660;
        @ColorRes
        public static final int ID_7F06000D = 2131099661;
        @ColorRes
        public static final int ID_7F06000E = 2131099662;
        @ColorRes
        public static final int ID_7F06000F = 2131099663;
        /**
         * 0x10 is 16, giving 2131099664. The name rolls from 0F to 10 while the literal rises by
         * one.
         */
        @ColorRes
        public static final int ID_7F060010 = 2131099664;
        @ColorRes
        public static final int ID_7F060011 = 2131099665;
        @ColorRes
        public static final int ID_7F060012 = 2131099666;
        @ColorRes
        public static final int ID_7F060013 = 2131099667;
        @ColorRes
        public static final int ID_7F060014 = 2131099668;
        @ColorRes
        public static final int ID_7F060015 = 2131099669;
        @ColorRes
        public static final int ID_7F060016 = 2131099670;
        @ColorRes
        public static final int ID_7F060017 = 2131099671;
        @ColorRes
        public static final int ID_7F060018 = 2131099672;
        @ColorRes
        public static final int ID_7F060019 = 2131099673;
        @ColorRes
        public static final int ID_7F06001A = 2131099674;
        @ColorRes
        public static final int ID_7F06001B = 2131099675;
        @ColorRes
        public static final int ID_7F06001C = 2131099676;
        @ColorRes
        public static final int ID_7F06001D = 2131099677;
        @ColorRes
        public static final int ID_7F06001E = 2131099678;
        @ColorRes
        public static final int ID_7F06001F = 2131099679;
        /**
         * 0x20 is 32, giving 2131099680.
         */
        @ColorRes
        public static final int ID_7F060020 = 2131099680;
        @ColorRes
        public static final int ID_7F060021 = 2131099681;
        @ColorRes
        public static final int ID_7F060022 = 2131099682;
        @ColorRes
        public static final int ID_7F060023 = 2131099683;
        @ColorRes
        public static final int ID_7F060024 = 2131099684;
        @ColorRes
        public static final int ID_7F060025 = 2131099685;
        @ColorRes
        public static final int ID_7F060026 = 2131099686;
        @ColorRes
        public static final int ID_7F060027 = 2131099687;
        @ColorRes
        public static final int ID_7F060028 = 2131099688;
        @ColorRes
        public static final int ID_7F060029 = 2131099689;
        @ColorRes
        public static final int ID_7F06002A = 2131099690;
        @ColorRes
        public static final int ID_7F06002B = 2131099691;
        @ColorRes
        public static final int ID_7F06002C = 2131099692;
        @ColorRes
        public static final int ID_7F06002D = 2131099693;
        @ColorRes
        public static final int ID_7F06002E = 2131099694;
        @ColorRes
        public static final int ID_7F06002F = 2131099695;
        /**
         * 0x30 is 48, giving 2131099696.
         */
        @ColorRes
        public static final int ID_7F060030 = 2131099696;
        @ColorRes
        public static final int ID_7F060031 = 2131099697;
        @ColorRes
        public static final int ID_7F060032 = 2131099698;
        @ColorRes
        public static final int ID_7F060033 = 2131099699;
        @ColorRes
        public static final int ID_7F060034 = 2131099700;
        @ColorRes
        public static final int ID_7F060035 = 2131099701;
        @ColorRes
        public static final int ID_7F060036 = 2131099702;
        @ColorRes
        public static final int ID_7F060037 = 2131099703;
        @ColorRes
        public static final int ID_7F060038 = 2131099704;
        @ColorRes
        public static final int ID_7F060039 = 2131099705;
        @ColorRes
        public static final int ID_7F06003A = 2131099706;
        @ColorRes
        public static final int ID_7F06003B = 2131099707;
        @ColorRes
        public static final int ID_7F06003C = 2131099708;
        @ColorRes
        public static final int ID_7F06003D = 2131099709;
        @ColorRes
        public static final int ID_7F06003E = 2131099710;
        @ColorRes
        public static final int ID_7F06003F = 2131099711;
        /**
         * 0x40 is 64: 2131099648 + 64 = 2131099712.
         */
        @ColorRes
        public static final int ID_7F060040 = 2131099712;
        @ColorRes
        public static final int ID_7F060041 = 2131099713;
        @ColorRes
        public static final int ID_7F060042 = 2131099714;
        @ColorRes
        public static final int ID_7F060043 = 2131099715;
        @ColorRes
        public static final int ID_7F060044 = 2131099716;
        @ColorRes
        public static final int ID_7F060045 = 2131099717;
        @ColorRes
        public static final int ID_7F060046 = 2131099718;
        @ColorRes
        public static final int ID_7F060047 = 2131099719;
        @ColorRes
        public static final int ID_7F060048 = 2131099720;
        @ColorRes
        public static final int ID_7F060049 = 2131099721;
        @ColorRes
        public static final int ID_7F06004A = 2131099722;
        @ColorRes
        public static final int ID_7F06004B = 2131099723;
        @ColorRes
        public static final int ID_7F06004C = 2131099724;
        @ColorRes
        public static final int ID_7F06004D = 2131099725;
        @ColorRes
        public static final int ID_7F06004E = 2131099726;
        @ColorRes
        public static final int ID_7F06004F = 2131099727;
        /**
         * 0x50 is 80, giving 2131099728. Three more entries follow, through 0x53.
         */
        @ColorRes
        public static final int ID_7F060050 = 2131099728;
        @ColorRes
        public static final int ID_7F060051 = 2131099729;
        @ColorRes
        public static final int ID_7F060052 = 2131099730;
        /**
         * Last entry: 0x53 is 83, giving 2131099731. A field appended after it would be
         * ID_7F060054 with the value 2131099732.
         */
        @ColorRes
        public static final int ID_7F060053 = 2131099731;

    }

    public static final class ColorIds {

        /**
         * Entry 1: 2131230720 + 1 = 2131230721. Like every field in the file, it is a compile-time
         * constant, so readers hold a copy of this number rather than a link to the field.
         */
        @DimenRes
        public static final int ID_7F080001 = 2131230721;
        @DimenRes
        public static final int ID_7F080002 = 2131230722;
        @DimenRes
        public static final int ID_7F080003 = 2131230723;
        @DimenRes
        public static final int ID_7F080004 = 2131230724;
        @DimenRes
        public static final int ID_7F080005 = 2131230725;
        @DimenRes
        public static final int ID_7F080006 = 2131230726;
        @DimenRes
        public static final int ID_7F080007 = 2131230727;
        @DimenRes
        public static final int ID_7F080008 = 2131230728;
        @DimenRes
        public static final int ID_7F080009 = 2131230729;
        @DimenRes
        public static final int ID_7F08000A = 2131230730;
        @DimenRes
        public static final int ID_7F08000B = 2131230731;
        @DimenRes
        public static final int ID_7F08000C = 2131230732;
        @DimenRes
        public static final int ID_7F08000D = 2131230733;
        @DimenRes
        public static final int ID_7F08000E = 2131230734;
        @DimenRes
        public static final int ID_7F08000F = 2131230735;
        /**
         * 0x10 is 16, giving 2131230736.
         */
        @DimenRes
        public static final int ID_7F080010 = 2131230736;
        @DimenRes
        public static final int ID_7F080011 = 2131230737;
        @DimenRes
        public static final int ID_7F080012 = 2131230738;
        @DimenRes
        public static final int ID_7F080013 = 2131230739;
        @DimenRes
        public static final int ID_7F080014 = 2131230740;
        @DimenRes
        public static final int ID_7F080015 = 2131230741;
        @DimenRes
        public static final int ID_7F080016 = 2131230742;
        @DimenRes
        public static final int ID_7F080017 = 2131230743;
        @DimenRes
        public static final int ID_7F080018 = 2131230744;
        @DimenRes
        public static final int ID_7F080019 = 2131230745;
        @DimenRes
        public static final int ID_7F08001A = 2131230746;
        @DimenRes
        public static final int ID_7F08001B = 2131230747;
        @DimenRes
        public static final int ID_7F08001C = 2131230748;
        @DimenRes
        public static final int ID_7F08001D = 2131230749;
        @DimenRes
        public static final int ID_7F08001E = 2131230750;
        @DimenRes
        public static final int ID_7F08001F = 2131230751;
        /**
         * 0x20 is 32, giving 2131230752.
         */
        @DimenRes
        public static final int ID_7F080020 = 2131230752;
        @DimenRes
        public static final int ID_7F080021 = 2131230753;
        @DimenRes
        public static final int ID_7F080022 = 2131230754;
        @DimenRes
        public static final int ID_7F080023 = 2131230755;
        @DimenRes
        public static final int ID_7F080024 = 2131230756;
        @DimenRes
        public static final int ID_7F080025 = 2131230757;
        @DimenRes
        public static final int ID_7F080026 = 2131230758;
        @DimenRes
        public static final int ID_7F080027 = 2131230759;
        @DimenRes
        public static final int ID_7F080028 = 2131230760;
        @DimenRes
        public static final int ID_7F080029 = 2131230761;
        @DimenRes
        public static final int ID_7F08002A = 2131230762;
        @DimenRes
        public static final int ID_7F08002B = 2131230763;
        @DimenRes
        public static final int ID_7F08002C = 2131230764;
        @DimenRes
        public static final int ID_7F08002D = 2131230765;
        @DimenRes
        public static final int ID_7F08002E = 2131230766;
        @DimenRes
        public static final int ID_7F08002F = 2131230767;
        /**
         * 0x30 is 48, giving 2131230768.
         */
        @DimenRes
        public static final int ID_7F080030 = 2131230768;
        @DimenRes
        public static final int ID_7F080031 = 2131230769;
        @DimenRes
        public static final int ID_7F080032 = 2131230770;
        @DimenRes
        public static final int ID_7F080033 = 2131230771;
        @DimenRes
        public static final int ID_7F080034 = 2131230772;
        @DimenRes
        public static final int ID_7F080035 = 2131230773;
        @DimenRes
        public static final int ID_7F080036 = 2131230774;
        @DimenRes
        public static final int ID_7F080037 = 2131230775;
        @DimenRes
        public static final int ID_7F080038 = 2131230776;
        @DimenRes
        public static final int ID_7F080039 = 2131230777;
        @DimenRes
        public static final int ID_7F08003A = 2131230778;
        @DimenRes
        public static final int ID_7F08003B = 2131230779;
        @DimenRes
        public static final int ID_7F08003C = 2131230780;
        @DimenRes
        public static final int ID_7F08003D = 2131230781;
        @DimenRes
        public static final int ID_7F08003E = 2131230782;
        @DimenRes
        public static final int ID_7F08003F = 2131230783;
        /**
         * 0x40 is 64, giving 2131230784.
         */
        @DimenRes
        public static final int ID_7F080040 = 2131230784;
        @DimenRes
        public static final int ID_7F080041 = 2131230785;
        @DimenRes
        public static final int ID_7F080042 = 2131230786;
        @DimenRes
        public static final int ID_7F080043 = 2131230787;
        @DimenRes
        public static final int ID_7F080044 = 2131230788;
        @DimenRes
        public static final int ID_7F080045 = 2131230789;
        @DimenRes
        public static final int ID_7F080046 = 2131230790;
        @DimenRes
        public static final int ID_7F080047 = 2131230791;
        @DimenRes
        public static final int ID_7F080048 = 2131230792;
        @DimenRes
        public static final int ID_7F080049 = 2131230793;
        @DimenRes
        public static final int ID_7F08004A = 2131230794;
        @DimenRes
        public static final int ID_7F08004B = 2131230795;
        @DimenRes
        public static final int ID_7F08004C = 2131230796;
        @DimenRes
        public static final int ID_7F08004D = 2131230797;
        @DimenRes
        public static final int ID_7F08004E = 2131230798;
        @DimenRes
        public static final int ID_7F08004F = 2131230799;
        /**
         * 0x50 is 80, giving 2131230800. This round decimal comes from the base and lines up with
         * no hex boundary beyond 0x50.
         */
        @DimenRes
        public static final int ID_7F080050 = 2131230800;
        @DimenRes
        public static final int ID_7F080051 = 2131230801;
        @DimenRes
        public static final int ID_7F080052 = 2131230802;
        @DimenRes
        public static final int ID_7F080053 = 2131230803;
        @DimenRes
        public static final int ID_7F080054 = 2131230804;
        @DimenRes
        public static final int ID_7F080055 = 2131230805;
        @DimenRes
        public static final int ID_7F080056 = 2131230806;
        @DimenRes
        public static final int ID_7F080057 = 2131230807;
        @DimenRes
        public static final int ID_7F080058 = 2131230808;
        @DimenRes
        public static final int ID_7F080059 = 2131230809;
        @DimenRes
        public static final int ID_7F08005A = 2131230810;
        @DimenRes
        public static final int ID_7F08005B = 2131230811;
        @DimenRes
        public static final int ID_7F08005C = 2131230812;
        @DimenRes
        public static final int ID_7F08005D = 2131230813;
        @DimenRes
        public static final int ID_7F08005E = 2131230814;
        @DimenRes
        public static final int ID_7F08005F = 2131230815;
        /**
         * 0x60 is 96, giving 2131230816.
         */
        @DimenRes
        public static final int ID_7F080060 = 2131230816;
        @DimenRes
        public static final int ID_7F080061 = 2131230817;
        @DimenRes
        public static final int ID_7F080062 = 2131230818;
        @DimenRes
        public static final int ID_7F080063 = 2131230819;
        @DimenRes
        public static final int ID_7F080064 = 2131230820;
        @DimenRes
        public static final int ID_7F080065 = 2131230821;
        @DimenRes
        public static final int ID_7F080066 = 2131230822;
        @DimenRes
        public static final int ID_7F080067 = 2131230823;
        @DimenRes
        public static final int ID_7F080068 = 2131230824;
        @DimenRes
        public static final int ID_7F080069 = 2131230825;
        @DimenRes
        public static final int ID_7F08006A = 2131230826;
        @DimenRes
        public static final int ID_7F08006B = 2131230827;
        @DimenRes
        public static final int ID_7F08006C = 2131230828;
        @DimenRes
        public static final int ID_7F08006D = 2131230829;
        @DimenRes
        public static final int ID_7F08006E = 2131230830;
        @DimenRes
        public static final int ID_7F08006F = 2131230831;
        /**
         * 0x70 is 112, giving 2131230832.
         */
        @DimenRes
        public static final int ID_7F080070 = 2131230832;
        @DimenRes
        public static final int ID_7F080071 = 2131230833;
        @DimenRes
        public static final int ID_7F080072 = 2131230834;
        @DimenRes
        public static final int ID_7F080073 = 2131230835;
        @DimenRes
        public static final int ID_7F080074 = 2131230836;
        @DimenRes
        public static final int ID_7F080075 = 2131230837;
        @DimenRes
        public static final int ID_7F080076 = 2131230838;
        @DimenRes
        public static final int ID_7F080077 = 2131230839;
        @DimenRes
        public static final int ID_7F080078 = 2131230840;
        @DimenRes
        public static final int ID_7F080079 = 2131230841;
        @DimenRes
        public static final int ID_7F08007A = 2131230842;
        @DimenRes
        public static final int ID_7F08007B = 2131230843;
        @DimenRes
        public static final int ID_7F08007C = 2131230844;
        @DimenRes
        public static final int ID_7F08007D = 2131230845;
        @DimenRes
        public static final int ID_7F08007E = 2131230846;
        @DimenRes
        public static final int ID_7F08007F = 2131230847;
        /**
         * 0x80 is 128, giving 2131230848. The value remains positive, because only the 0x7F byte
         * holds bit 31.
         */
        @DimenRes
        public static final int ID_7F080080 = 2131230848;
        @DimenRes
        public static final int ID_7F080081 = 2131230849;
        @DimenRes
        public static final int ID_7F080082 = 2131230850;
        @DimenRes
        public static final int ID_7F080083 = 2131230851;
        @DimenRes
        public static final int ID_7F080084 = 2131230852;
        @DimenRes
        public static final int ID_7F080085 = 2131230853;
        @DimenRes
        public static final int ID_7F080086 = 2131230854;
        @DimenRes
        public static final int ID_7F080087 = 2131230855;
        @DimenRes
        public static final int ID_7F080088 = 2131230856;
        @DimenRes
        public static final int ID_7F080089 = 2131230857;
        @DimenRes
        public static final int ID_7F08008A = 2131230858;
        @DimenRes
        public static final int ID_7F08008B = 2131230859;
        @DimenRes
        public static final int ID_7F08008C = 2131230860;
        @DimenRes
        public static final int ID_7F08008D = 2131230861;
        @DimenRes
        public static final int ID_7F08008E = 2131230862;
        @DimenRes
        public static final int ID_7F08008F = 2131230863;
        /**
         * 0x90 is 144, giving 2131230864.
         */
        @DimenRes
        public static final int ID_7F080090 = 2131230864;
        @DimenRes
        public static final int ID_7F080091 = 2131230865;
        @DimenRes
        public static final int ID_7F080092 = 2131230866;
        @DimenRes
        public static final int ID_7F080093 = 2131230867;
        @DimenRes
        public static final int ID_7F080094 = 2131230868;
        @DimenRes
        public static final int ID_7F080095 = 2131230869;
        @DimenRes
        public static final int ID_7F080096 = 2131230870;
        @DimenRes
        public static final int ID_7F080097 = 2131230871;
        @DimenRes
        public static final int ID_7F080098 = 2131230872;
        @DimenRes
        public static final int ID_7F080099 = 2131230873;
        @DimenRes
        public static final int ID_7F08009A = 2131230874;
        @DimenRes
        public static final int ID_7F08009B = 2131230875;
        @DimenRes
        public static final int ID_7F08009C = 2131230876;
        @DimenRes
        public static final int ID_7F08009D = 2131230877;
        @DimenRes
        public static final int ID_7F08009E = 2131230878;
        @DimenRes
        public static final int ID_7F08009F = 2131230879;
        /**
         * 0xA0 is 160, giving 2131230880. From here on the names carry a letter in the
         * second-to-last hex digit.
         */
        @DimenRes
        public static final int ID_7F0800A0 = 2131230880;
        @DimenRes
        public static final int ID_7F0800A1 = 2131230881;
        @DimenRes
        public static final int ID_7F0800A2 = 2131230882;
        @DimenRes
        public static final int ID_7F0800A3 = 2131230883;
        @DimenRes
        public static final int ID_7F0800A4 = 2131230884;
        @DimenRes
        public static final int ID_7F0800A5 = 2131230885;
        @DimenRes
        public static final int ID_7F0800A6 = 2131230886;
        @DimenRes
        public static final int ID_7F0800A7 = 2131230887;
        @DimenRes
        public static final int ID_7F0800A8 = 2131230888;
        @DimenRes
        public static final int ID_7F0800A9 = 2131230889;
        @DimenRes
        public static final int ID_7F0800AA = 2131230890;
        @DimenRes
        public static final int ID_7F0800AB = 2131230891;
        @DimenRes
        public static final int ID_7F0800AC = 2131230892;
        @DimenRes
        public static final int ID_7F0800AD = 2131230893;
        @DimenRes
        public static final int ID_7F0800AE = 2131230894;
        @DimenRes
        public static final int ID_7F0800AF = 2131230895;
        /**
         * 0xB0 is 176, giving 2131230896. Thirteen more entries follow, through 0xBD.
         */
        @DimenRes
        public static final int ID_7F0800B0 = 2131230896;
        @DimenRes
        public static final int ID_7F0800B1 = 2131230897;
        @DimenRes
        public static final int ID_7F0800B2 = 2131230898;
        @DimenRes
        public static final int ID_7F0800B3 = 2131230899;
        @DimenRes
        public static final int ID_7F0800B4 = 2131230900;
        @DimenRes
        public static final int ID_7F0800B5 = 2131230901;
        @DimenRes
        public static final int ID_7F0800B6 = 2131230902;
        @DimenRes
        public static final int ID_7F0800B7 = 2131230903;
        @DimenRes
        public static final int ID_7F0800B8 = 2131230904;
        @DimenRes
        public static final int ID_7F0800B9 = 2131230905;
        @DimenRes
        public static final int ID_7F0800BA = 2131230906;
        @DimenRes
        public static final int ID_7F0800BB = 2131230907;
        @DimenRes
        public static final int ID_7F0800BC = 2131230908;
        /**
         * Last entry: 0xBD is 189, so 2131230720 + 189 = 2131230909. A next field would be
         * ID_7F0800BE with the value 2131230910.
         */
        @DimenRes
        public static final int ID_7F0800BD = 2131230909;

    }

}
