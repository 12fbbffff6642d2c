package com.alteza.resources;

import android.support.a.aq;
import android.support.a.m;
import android.support.a.n;
import android.support.a.p;
import android.support.a.v;
import android.support.a.y;

/**
 * Resource identifiers of the application, one nested class per resource type.
 */
public final class AppResources {

    /**
     * Every ID in this file follows the platform's packed resource layout. The top byte is the
     * package, the next byte is the type, and the low 16 bits are the entry index. All 143 fields
     * here share package 0x7F and type 0x04, so their upper half is always 0x7F04 and only the low
     * half changes.
     */
    public static final class AttrIds {

        /**
         * Entries here are consecutive, so growth is the real limit. The low half is 16 bits,
         * giving at most 0xFFFF = 65535 entries per type. One more would carry into the type byte:
         * 0x7F04FFFF + 1 = 0x7F050000, which falls inside the range used by BoolIds. Keep every
         * new entry at or below 0xFFFF in its own class.
         */
        @android.support.a.f
        public static final int ID_7F040001 = 2130968577;
        /**
         * Each field is a static final int with a constant initializer, so Java copies the number
         * into every class that reads it. Changing a value here does not reach those readers until
         * they are recompiled as well.
         */
        @android.support.a.f
        public static final int ID_7F040002 = 2130968578;
        /**
         * Because each class owns a different type byte, no value repeats anywhere in the file.
         * Constants from several classes can therefore share one switch without duplicate case
         * labels. Reusing a type byte in a new class would break that.
         */
        @android.support.a.f
        public static final int ID_7F040003 = 2130968579;
        /**
         * A value can be split back into its parts with shifts. For ID_7F040004 = 2130968580: id
         * >>> 24 = 0x7F = 127, (id >>> 16) & 0xFF = 0x04, and id & 0xFFFF = 4. The same arithmetic
         * applies to every class in this file.
         */
        @android.support.a.f
        public static final int ID_7F040004 = 2130968580;
        /**
         * The top byte 0x7F keeps every value below Integer.MAX_VALUE (0x7FFFFFFF = 2147483647),
         * so all IDs are positive ints. Signed comparison and sorting give the same order as the
         * hex spelling.
         */
        @android.support.a.f
        public static final int ID_7F040005 = 2130968581;
        /**
         * The hex in each name is exactly the value it holds: ID_7F040006 holds 0x7F040006 =
         * 2130968582. A name and value that disagreed would mislead anyone checking one against
         * the other, so change both together.
         */
        @android.support.a.f
        public static final int ID_7F040006 = 2130968582;
        /**
         * Every field in a class carries the same annotation, here android.support.a.f. A field
         * added to a class should take that class's annotation, not one from another group.
         */
        @android.support.a.f
        public static final int ID_7F040007 = 2130968583;
        @android.support.a.f
        public static final int ID_7F040008 = 2130968584;
        @android.support.a.f
        public static final int ID_7F040009 = 2130968585;
        @android.support.a.f
        public static final int ID_7F04000A = 2130968586;
        @android.support.a.f
        public static final int ID_7F04000B = 2130968587;
        @android.support.a.f
        public static final int ID_7F04000C = 2130968588;
        @android.support.a.f
        public static final int ID_7F04000D = 2130968589;
        @android.support.a.f
        public static final int ID_7F04000E = 2130968590;
        @android.support.a.f
        public static final int ID_7F04000F = 2130968591;
        @android.support.a.f
        public static final int ID_7F040010 = 2130968592;
        @android.support.a.f
        public static final int ID_7F040011 = 2130968593;
        @android.support.a.f
        public static final int ID_7F040012 = 2130968594;
        @android.support.a.f
        public static final int ID_7F040013 = 2130968595;
        @android.support.a.f
        public static final int ID_7F040014 = 2130968596;
        @android.support.a.f
        public static final int ID_7F040015 = 2130968597;
        @android.support.a.f
        public static final int ID_7F040016 = 2130968598;
        @android.support.a.f
        public static final int ID_7F040017 = 2130968599;
        @android.support.a.f
        public static final int ID_7F040018 = 2130968600;
        @android.support.a.f
        public static final int ID_7F040019 = 2130968601;
        @android.support.a.f
        public static final int ID_7F04001A = 2130968602;
        @android.support.a.f
        public static final int ID_7F04001B = 2130968603;
        @android.support.a.f
        public static final int ID_7F04001C = 2130968604;
        @android.support.a.f
        public static final int ID_7F04001D = 2130968605;
        @android.support.a.f
        public static final int ID_7F04001E = 2130968606;
        @android.support.a.f
        public static final int ID_7F04001F = 2130968607;
        @android.support.a.f
        public static final int ID_7F040020 = 2130968608;
        @android.support.a.f
        public static final int ID_7F040021 = 2130968609;
        @android.support.a.f
        public static final int ID_7F040022 = 2130968610;
        @android.support.a.f
        public static final int ID_7F040023 = 2130968611;
        @android.support.a.f
        public static final int ID_7F040024 = 2130968612;
        @android.support.a.f
        public static final int ID_7F040025 = 2130968613;
        @android.support.a.f
        public static final int ID_7F040026 = 2130968614;
        @android.support.a.f
        public static final int ID_7F040027 = 2130968615;
        @android.support.a.f
        public static final int ID_7F040028 = 2130968616;
        @android.support.a.f
        public static final int ID_7F040029 = 2130968617;
        @android.support.a.f
        public static final int ID_7F04002A = 2130968618;
        @android.support.a.f
        public static final int ID_7F04002B = 2130968619;
        @android.support.a.f
        public static final int ID_7F04002C = 2130968620;
        @android.support.a.f
        public static final int ID_7F04002D = 2130968621;
        @android.support.a.f
        public static final int ID_7F04002E = 2130968622;
        @android.support.a.f
        public static final int ID_7F04002F = 2130968623;
        @android.support.a.f
        public static final int ID_7F040030 = 2130968624;
        @android.support.a.f
        public static final int ID_7F040031 = 2130968625;
        @android.support.a.f
        public static final int ID_7F040032 = 2130968626;
        @android.support.a.f
        public static final int ID_7F040033 = 2130968627;
        @android.support.a.f
        public static final int ID_7F040034 = 2130968628;
        @android.support.a.f
        public static final int ID_7F040035 = 2130968629;
        @android.support.a.f
        public static final int ID_7F040036 = 2130968630;
        @android.support.a.f
        public static final int ID_7F040037 = 2130968631;
        @android.support.a.f
        public static final int ID_7F040038 = 2130968632;
        @android.support.a.f
        public static final int ID_7F040039 = 2130968633;
        @android.support.a.f
        public static final int ID_7F04003A = 2130968634;
        @android.support.a.f
        public static final int ID_7F04003B = 2130968635;
        @android.support.a.f
        public static final int ID_7F04003C = 2130968636;
        @android.support.a.f
        public static final int ID_7F04003D = 2130968637;
        @android.support.a.f
        public static final int ID_7F04003E = 2130968638;
        @android.support.a.f
        public static final int ID_7F04003F = 2130968639;
        @android.support.a.f
        public static final int ID_7F040040 = 2130968640;
        @android.support.a.f
        public static final int ID_7F040041 = 2130968641;
        @android.support.a.f
        public static final int ID_7F040042 = 2130968642;
        @android.support.a.f
        public static final int ID_7F040043 = 2130968643;
        @android.support.a.f
        public static final int ID_7F040044 = 2130968644;
        @android.support.a.f
        public static final int ID_7F040045 = 2130968645;
        @android.support.a.f
        public static final int ID_7F040046 = 2130968646;
        @android.support.a.f
        public static final int ID_7F040047 = 2130968647;
        @android.support.a.f
        public static final int ID_7F040048 = 2130968648;
        @android.support.a.f
        public static final int ID_7F040049 = 2130968649;
        @android.support.a.f
        public static final int ID_7F04004A = 2130968650;
        @android.support.a.f
        public static final int ID_7F04004B = 2130968651;
        @android.support.a.f
        public static final int ID_7F04004C = 2130968652;
        @android.support.a.f
        public static final int ID_7F04004D = 2130968653;
        @android.support.a.f
        public static final int ID_7F04004E = 2130968654;
        @android.support.a.f
        public static final int ID_7F04004F = 2130968655;
        @android.support.a.f
        public static final int ID_7F040050 = 2130968656;
        @android.support.a.f
        public static final int ID_7F040051 = 2130968657;
        @android.support.a.f
        public static final int ID_7F040052 = 2130968658;
        @android.support.a.f
        public static final int ID_7F040053 = 2130968659;
        @android.support.a.f
        public static final int ID_7F040054 = 2130968660;
        @android.support.a.f
        public static final int ID_7F040055 = 2130968661;
        @android.support.a.f
        public static final int ID_7F040056 = 2130968662;
        @android.support.a.f
        public static final int ID_7F040057 = 2130968663;
        @android.support.a.f
        public static final int ID_7F040058 = 2130968664;
        @android.support.a.f
        public static final int ID_7F040059 = 2130968665;
        @android.support.a.f
        public static final int ID_7F04005A = 2130968666;
        @android.support.a.f
        public static final int ID_7F04005B = 2130968667;
        @android.support.a.f
        public static final int ID_7F04005C = 2130968668;
        @android.support.a.f
        public static final int ID_7F04005D = 2130968669;
        @android.support.a.f
        public static final int ID_7F04005E = 2130968670;
        @android.support.a.f
        public static final int ID_7F04005F = 2130968671;
        @android.support.a.f
        public static final int ID_7F040060 = 2130968672;
        @android.support.a.f
        public static final int ID_7F040061 = 2130968673;
        @android.support.a.f
        public static final int ID_7F040062 = 2130968674;
        @android.support.a.f
        public static final int ID_7F040063 = 2130968675;
        @android.support.a.f
        public static final int ID_7F040064 = 2130968676;
        @android.support.a.f
        public static final int ID_7F040065 = 2130968677;
        @android.support.a.f
        public static final int ID_7F040066 = 2130968678;
        @android.support.a.f
        public static final int ID_7F040067 = 2130968679;
        @android.support.a.f
        public static final int ID_7F040068 = 2130968680;
        @android.support.a.f
        public static final int ID_7F040069 = 2130968681;
        @android.support.a.f
        public static final int ID_7F04006A = 2130968682;
        @android.support.a.f
        public static final int ID_7F04006B = 2130968683;
        @android.support.a.f
        public static final int ID_7F04006C = 2130968684;
        @android.support.a.f
        public static final int ID_7F04006D = 2130968685;
        @android.support.a.f
        public static final int ID_7F04006E = 2130968686;
        @android.support.a.f
        public static final int ID_7F04006F = 2130968687;
        @android.support.a.f
        public static final int ID_7F040070 = 2130968688;
        @android.support.a.f
        public static final int ID_7F040071 = 2130968689;
        @android.support.a.f
        public static final int ID_7F040072 = 2130968690;
        @android.support.a.f
        public static final int ID_7F040073 = 2130968691;
        @android.support.a.f
        public static final int ID_7F040074 = 2130968692;
        @android.support.a.f
        public static final int ID_7F040075 = 2130968693;
        @android.support.a.f
        public static final int ID_7F040076 = 2130968694;
        @android.support.a.f
        public static final int ID_7F040077 = 2130968695;
        @android.support.a.f
        public static final int ID_7F040078 = 2130968696;
        @android.support.a.f
        public static final int ID_7F040079 = 2130968697;
        @android.support.a.f
        public static final int ID_7F04007A = 2130968698;
        @android.support.a.f
        public static final int ID_7F04007B = 2130968699;
        @android.support.a.f
        public static final int ID_7F04007C = 2130968700;
        @android.support.a.f
        public static final int ID_7F04007D = 2130968701;
        @android.support.a.f
        public static final int ID_7F04007E = 2130968702;
        @android.support.a.f
        public static final int ID_7F04007F = 2130968703;
        @android.support.a.f
        public static final int ID_7F040080 = 2130968704;
        @android.support.a.f
        public static final int ID_7F040081 = 2130968705;
        @android.support.a.f
        public static final int ID_7F040082 = 2130968706;
        @android.support.a.f
        public static final int ID_7F040083 = 2130968707;
        @android.support.a.f
        public static final int ID_7F040084 = 2130968708;
        @android.support.a.f
        public static final int ID_7F040085 = 2130968709;
        @android.support.a.f
        public static final int ID_7F040086 = 2130968710;
        @android.support.a.f
        public static final int ID_7F040087 = 2130968711;
        @android.support.a.f
        public static final int ID_7F040088 = 2130968712;
        @android.support.a.f
        public static final int ID_7F040089 = 2130968713;
        @android.support.a.f
        public static final int ID_7F04008A = 2130968714;
        @android.support.a.f
        public static final int ID_7F04008B = 2130968715;
        @android.support.a.f
        public static final int ID_7F04008C = 2130968716;
        @android.support.a.f
        public static final int ID_7F04008D = 2130968717;
        @android.support.a.f
        public static final int ID_7F04008E = 2130968718;
        /**
         * This is the last attribute, with entry 0x8F = 143, so entries run 1 through 143 with no
         * gap. The next one would be 0x7F040090 = 2130968720.
         */
        @android.support.a.f
        public static final int ID_7F04008F = 2130968719;

    }

    /**
     * Type byte 0x03 holds a single entry. Its value is the smallest in the file, since 0x03 is
     * the lowest type byte used.
     */
    public static final class MenuIds {
        /**
         * Worked value: 0x030000 = 196608, so 0x7F030001 = 2130706432 + 196608 + 1 = 2130903041.
         */
        @android.support.a.e
        public static final int ID_7F030001 = 2130903041;
    }

    /**
     * Type byte 0x05 comes right after AttrIds' 0x04. That adjacency is why an AttrIds entry past
     * 0xFFFF would land on a BoolIds value. Two entries, 0x7F050001 = 2131034113 and 0x7F050002 =
     * 2131034114.
     */
    public static final class BoolIds {
        /**
         * Worked value: 0x050000 = 327680, so 0x7F050001 = 2130706432 + 327680 + 1 = 2131034113.
         */
        @android.support.a.h
        public static final int ID_7F050001 = 2131034113;
        @android.support.a.h
        public static final int ID_7F050002 = 2131034114;
    }

    /**
     * Type byte 0x15 is shared by all 217 entries, which run 0x0001 through 0x00D9. This class is
     * the only one whose annotation is imported by short name as aq rather than used fully
     * qualified, and every field here uses it.
     */
    public static final class StyleIds {

        /**
         * Worked value: 0x7F000000 = 2130706432 and 0x150000 = 1376256, so 0x7F150001 = 2130706432
         * + 1376256 + 1 = 2132082689.
         */
        @aq
        public static final int ID_7F150001 = 2132082689;
        @aq
        public static final int ID_7F150002 = 2132082690;
        @aq
        public static final int ID_7F150003 = 2132082691;
        @aq
        public static final int ID_7F150004 = 2132082692;
        @aq
        public static final int ID_7F150005 = 2132082693;
        @aq
        public static final int ID_7F150006 = 2132082694;
        @aq
        public static final int ID_7F150007 = 2132082695;
        @aq
        public static final int ID_7F150008 = 2132082696;
        @aq
        public static final int ID_7F150009 = 2132082697;
        @aq
        public static final int ID_7F15000A = 2132082698;
        @aq
        public static final int ID_7F15000B = 2132082699;
        @aq
        public static final int ID_7F15000C = 2132082700;
        @aq
        public static final int ID_7F15000D = 2132082701;
        @aq
        public static final int ID_7F15000E = 2132082702;
        @aq
        public static final int ID_7F15000F = 2132082703;
        @aq
        public static final int ID_7F150010 = 2132082704;
        @aq
        public static final int ID_7F150011 = 2132082705;
        @aq
        public static final int ID_7F150012 = 2132082706;
        @aq
        public static final int ID_7F150013 = 2132082707;
        @aq
        public static final int ID_7F150014 = 2132082708;
        @aq
        public static final int ID_7F150015 = 2132082709;
        @aq
        public static final int ID_7F150016 = 2132082710;
        @aq
        public static final int ID_7F150017 = 2132082711;
        @aq
        public static final int ID_7F150018 = 2132082712;
        @aq
        public static final int ID_7F150019 = 2132082713;
        @aq
        public static final int ID_7F15001A = 2132082714;
        @aq
        public static final int ID_7F15001B = 2132082715;
        @aq
        public static final int ID_7F15001C = 2132082716;
        @aq
        public static final int ID_7F15001D = 2132082717;
        @aq
        public static final int ID_7F15001E = 2132082718;
        @aq
        public static final int ID_7F15001F = 2132082719;
        @aq
        public static final int ID_7F150020 = 2132082720;
        @aq
        public static final int ID_7F150021 = 2132082721;
        @aq
        public static final int ID_7F150022 = 2132082722;
        @aq
        public static final int ID_7F150023 = 2132082723;
        @aq
        public static final int ID_7F150024 = 2132082724;
        @aq
        public static final int ID_7F150025 = 2132082725;
        @aq
        public static final int ID_7F150026 = 2132082726;
        @aq
        public static final int ID_7F150027 = 2132082727;
        @aq
        public static final int ID_7F150028 = 2132082728;
        @aq
        public static final int ID_7F150029 = 2132082729;
        @aq
        public static final int ID_7F15002A = 2132082730;
        @aq
        public static final int ID_7F15002B = 2132082731;
        @aq
        public static final int ID_7F15002C = 2132082732;
        @aq
        public static final int ID_7F15002D = 2132082733;
        @aq
        public static final int ID_7F15002E = 2132082734;
        @aq
        public static final int ID_7F15002F = 2132082735;
        @aq
        public static final int ID_7F150030 = 2132082736;
        @aq
        public static final int ID_7F150031 = 2132082737;
        @aq
        public static final int ID_7F150032 = 2132082738;
        @aq
        public static final int ID_7F150033 = 2132082739;
        @aq
        public static final int ID_7F150034 = 2132082740;
        @aq
        public static final int ID_7F150035 = 2132082741;
        @aq
        public static final int ID_7F150036 = 2132082742;
        @aq
        public static final int ID_7F150037 = 2132082743;
        @aq
        public static final int ID_7F150038 = 2132082744;
        @aq
        public static final int ID_7F150039 = 2132082745;
        @aq
        public static final int ID_7F15003A = 2132082746;
        @aq
        public static final int ID_7F15003B = 2132082747;
        @aq
        public static final int ID_7F15003C = 2132082748;
        @aq
        public static final int ID_7F15003D = 2132082749;
        @aq
        public static final int ID_7F15003E = 2132082750;
        @aq
        public static final int ID_7F15003F = 2132082751;
        @aq
        public static final int ID_7F150040 = 2132082752;
        @aq
        public static final int ID_7F150041 = 2132082753;
        @aq
        public static final int ID_7F150042 = 2132082754;
        @aq
        public static final int ID_7F150043 = 2132082755;
        @aq
        public static final int ID_7F150044 = 2132082756;
        @aq
        public static final int ID_7F150045 = 2132082757;
        @aq
        public static final int ID_7F150046 = 2132082758;
        @aq
        public static final int ID_7F150047 = 2132082759;
        @aq
        public static final int ID_7F150048 = 2132082760;
        @aq
        public static final int ID_7F150049 = 2132082761;
        @aq
        public static final int ID_7F15004A = 2132082762;
        @aq
        public static final int ID_7F15004B = 2132082763;
        @aq
        public static final int ID_7F15004C = 2132082764;
        @aq
        public static final int ID_7F15004D = 2132082765;
        @aq
        public static final int ID_7F15004E = 2132082766;
        @aq
        public static final int ID_7F15004F = 2132082767;
        @aq
        public static final int ID_7F150050 = 2132082768;
        @aq
        public static final int ID_7F150051 = 2132082769;
        @aq
        public static final int ID_7F150052 = 2132082770;
        @aq
        public static final int ID_7F150053 = 2132082771;
        @aq
        public static final int ID_7F150054 = 2132082772;
        @aq
        public static final int ID_7F150055 = 2132082773;
        @aq
        public static final int ID_7F150056 = 2132082774;
        @aq
        public static final int ID_7F150057 = 2132082775;
        @aq
        public static final int ID_7F150058 = 2132082776;
        @aq
        public static final int ID_7F150059 = 2132082777;
        @aq
        public static final int ID_7F15005A = 2132082778;
        @aq
        public static final int ID_7F15005B = 2132082779;
        @aq
        public static final int ID_7F15005C = 2132082780;
        @aq
        public static final int ID_7F15005D = 2132082781;
        @aq
        public static final int ID_7F15005E = 2132082782;
        @aq
        public static final int ID_7F15005F = 2132082783;
        @aq
        public static final int ID_7F150060 = 2132082784;
        @aq
        public static final int ID_7F150061 = 2132082785;
        @aq
        public static final int ID_7F150062 = 2132082786;
        @aq
        public static final int ID_7F150063 = 2132082787;
        @aq
        public static final int ID_7F150064 = 2132082788;
        @aq
        public static final int ID_7F150065 = 2132082789;
        @aq
        public static final int ID_7F150066 = 2132082790;
        @aq
        public static final int ID_7F150067 = 2132082791;
        @aq
        public static final int ID_7F150068 = 2132082792;
        @aq
        public static final int ID_7F150069 = 2132082793;
        @aq
        public static final int ID_7F15006A = 2132082794;
        @aq
        public static final int ID_7F15006B = 2132082795;
        @aq
        public static final int ID_7F15006C = 2132082796;
        @aq
        public static final int ID_7F15006D = 2132082797;
        @aq
        public static final int ID_7F15006E = 2132082798;
        @aq
        public static final int ID_7F15006F = 2132082799;
        @aq
        public static final int ID_7F150070 = 2132082800;
        @aq
        public static final int ID_7F150071 = 2132082801;
        @aq
        public static final int ID_7F150072 = 2132082802;
        @aq
        public static final int ID_7F150073 = 2132082803;
        @aq
        public static final int ID_7F150074 = 2132082804;
        @aq
        public static final int ID_7F150075 = 2132082805;
        @aq
        public static final int ID_7F150076 = 2132082806;
        @aq
        public static final int ID_7F150077 = 2132082807;
        @aq
        public static final int ID_7F150078 = 2132082808;
        @aq
        public static final int ID_7F150079 = 2132082809;
        @aq
        public static final int ID_7F15007A = 2132082810;
        @aq
        public static final int ID_7F15007B = 2132082811;
        @aq
        public static final int ID_7F15007C = 2132082812;
        @aq
        public static final int ID_7F15007D = 2132082813;
        @aq
        public static final int ID_7F15007E = 2132082814;
        @aq
        public static final int ID_7F15007F = 2132082815;
        @aq
        public static final int ID_7F150080 = 2132082816;
        @aq
        public static final int ID_7F150081 = 2132082817;
        @aq
        public static final int ID_7F150082 = 2132082818;
        @aq
        public static final int ID_7F150083 = 2132082819;
        @aq
        public static final int ID_7F150084 = 2132082820;
        @aq
        public static final int ID_7F150085 = 2132082821;
        @aq
        public static final int ID_7F150086 = 2132082822;
        @aq
        public static final int ID_7F150087 = 2132082823;
        @aq
        public static final int ID_7F150088 = 2132082824;
        @aq
        public static final int ID_7F150089 = 2132082825;
        @aq
        public static final int ID_7F15008A = 2132082826;
        @aq
        public static final int ID_7F15008B = 2132082827;
        @aq
        public static final int ID_7F15008C = 2132082828;
        @aq
        public static final int ID_7F15008D = 2132082829;
        @aq
        public static final int ID_7F15008E = 2132082830;
        @aq
        public static final int ID_7F15008F = 2132082831;
        @aq
        public static final int ID_7F150090 = 2132082832;
        @aq
        public static final int ID_7F150091 = 2132082833;
        @aq
        public static final int ID_7F150092 = 2132082834;
        @aq
        public static final int ID_7F150093 = 2132082835;
        @aq
        public static final int ID_7F150094 = 2132082836;
        @aq
        public static final int ID_7F150095 = 2132082837;
        @aq
        public static final int ID_7F150096 = 2132082838;
        @aq
        public static final int ID_7F150097 = 2132082839;
        @aq
        public static final int ID_7F150098 = 2132082840;
        @aq
        public static final int ID_7F150099 = 2132082841;
        @aq
        public static final int ID_7F15009A = 2132082842;
        @aq
        public static final int ID_7F15009B = 2132082843;
        @aq
        public static final int ID_7F15009C = 2132082844;
        @aq
        public static final int ID_7F15009D = 2132082845;
        @aq
        public static final int ID_7F15009E = 2132082846;
        @aq
        public static final int ID_7F15009F = 2132082847;
        @aq
        public static final int ID_7F1500A0 = 2132082848;
        @aq
        public static final int ID_7F1500A1 = 2132082849;
        @aq
        public static final int ID_7F1500A2 = 2132082850;
        @aq
        public static final int ID_7F1500A3 = 2132082851;
        @aq
        public static final int ID_7F1500A4 = 2132082852;
        @aq
        public static final int ID_7F1500A5 = 2132082853;
        @aq
        public static final int ID_7F1500A6 = 2132082854;
        @aq
        public static final int ID_7F1500A7 = 2132082855;
        @aq
        public static final int ID_7F1500A8 = 2132082856;
        @aq
        public static final int ID_7F1500A9 = 2132082857;
        @aq
        public static final int ID_7F1500AA = 2132082858;
        @aq
        public static final int ID_7F1500AB = 2132082859;
        @aq
        public static final int ID_7F1500AC = 2132082860;
        @aq
        public static final int ID_7F1500AD = 2132082861;
        @aq
        public static final int ID_7F1500AE = 2132082862;
        @aq
        public static final int ID_7F1500AF = 2132082863;
        @aq
        public static final int ID_7F1500B0 = 2132082864;
        @aq
        public static final int ID_7F1500B1 = 2132082865;
        @aq
        public static final int ID_7F1500B2 = 2132082866;
        @aq
        public static final int ID_7F1500B3 = 2132082867;
        @aq
        public static final int ID_7F1500B4 = 2132082868;
        @aq
        public static final int ID_7F1500B5 = 2132082869;
        @aq
        public static final int ID_7F1500B6 = 2132082870;
        @aq
        public static final int ID_7F1500B7 = 2132082871;
        @aq
        public static final int ID_7F1500B8 = 2132082872;
        @aq
        public static final int ID_7F1500B9 = 2132082873;
        @aq
        public static final int ID_7F1500BA = 2132082874;
        @aq
        public static final int ID_7F1500BB = 2132082875;
        @aq
        public static final int ID_7F1500BC = 2132082876;
        @aq
        public static final int ID_7F1500BD = 2132082877;
        @aq
        public static final int ID_7F1500BE = 2132082878;
        @aq
        public static final int ID_7F1500BF = 2132082879;
        @aq
        public static final int ID_7F1500C0 = 2132082880;
        @aq
        public static final int ID_7F1500C1 = 2132082881;
        @aq
        public static final int ID_7F1500C2 = 2132082882;
        @aq
        public static final int ID_7F1500C3 = 2132082883;
        @aq
        public static final int ID_7F1500C4 = 2132082884;
        @aq
        public static final int ID_7F1500C5 = 2132082885;
        @aq
        public static final int ID_7F1500C6 = 2132082886;
        @aq
        public static final int ID_7F1500C7 = 2132082887;
        @aq
        public static final int ID_7F1500C8 = 2132082888;
        @aq
        public static final int ID_7F1500C9 = 2132082889;
        @aq
        public static final int ID_7F1500CA = 2132082890;
        @aq
        public static final int ID_7F1500CB = 2132082891;
        @aq
        public static final int ID_7F1500CC = 2132082892;
        @aq
        public static final int ID_7F1500CD = 2132082893;
        @aq
        public static final int ID_7F1500CE = 2132082894;
        @aq
        public static final int ID_7F1500CF = 2132082895;
        @aq
        public static final int ID_7F1500D0 = 2132082896;
        @aq
        public static final int ID_7F1500D1 = 2132082897;
        @aq
        public static final int ID_7F1500D2 = 2132082898;
        @aq
        public static final int ID_7F1500D3 = 2132082899;
        @aq
        public static final int ID_7F1500D4 = 2132082900;
        @aq
        public static final int ID_7F1500D5 = 2132082901;
        @aq
        public static final int ID_7F1500D6 = 2132082902;
        @aq
        public static final int ID_7F1500D7 = 2132082903;
        @aq
        public static final int ID_7F1500D8 = 2132082904;
        /**
         * This is the last style, with entry 0xD9 = 217: 2132082688 + 217 = 2132082905. The next
         * free value is 2132082906 (0x7F1500DA).
         */
        @aq
        public static final int ID_7F1500D9 = 2132082905;

    }

    /**
     * Type byte 0x09 covers 210 entries, 0x0001 through 0x00D2, with no gaps.
     */
    public static final class StringIds {

        /**
         * Worked value: 0x090000 = 589824, so 0x7F090001 = 2130706432 + 589824 + 1 = 2131296257.
         */
        @p
        public static final int ID_7F090001 = 2131296257;
        @p
        public static final int ID_7F090002 = 2131296258;
        @p
        public static final int ID_7F090003 = 2131296259;
        @p
        public static final int ID_7F090004 = 2131296260;
        @p
        public static final int ID_7F090005 = 2131296261;
        @p
        public static final int ID_7F090006 = 2131296262;
        @p
        public static final int ID_7F090007 = 2131296263;
        @p
        public static final int ID_7F090008 = 2131296264;
        @p
        public static final int ID_7F090009 = 2131296265;
        @p
        public static final int ID_7F09000A = 2131296266;
        @p
        public static final int ID_7F09000B = 2131296267;
        @p
        public static final int ID_7F09000C = 2131296268;
        @p
        public static final int ID_7F09000D = 2131296269;
        @p
        public static final int ID_7F09000E = 2131296270;
        @p
        public static final int ID_7F09000F = 2131296271;
        @p
        public static final int ID_7F090010 = 2131296272;
        @p
        public static final int ID_7F090011 = 2131296273;
        @p
        public static final int ID_7F090012 = 2131296274;
        @p
        public static final int ID_7F090013 = 2131296275;
        @p
        public static final int ID_7F090014 = 2131296276;
        @p
        public static final int ID_7F090015 = 2131296277;
        @p
        public static final int ID_7F090016 = 2131296278;
        @p
        public static final int ID_7F090017 = 2131296279;
        @p
        public static final int ID_7F090018 = 2131296280;
        @p
        public static final int ID_7F090019 = 2131296281;
        @p
        public static final int ID_7F09001A = 2131296282;
        @p
        public static final int ID_7F09001B = 2131296283;
        @p
        public static final int ID_7F09001C = 2131296284;
        @p
        public static final int ID_7F09001D = 2131296285;
        @p
        public static final int ID_7F09001E = 2131296286;
        @p
        public static final int ID_7F09001F = 2131296287;
        @p
        public static final int ID_7F090020 = 2131296288;
        @p
        public static final int ID_7F090021 = 2131296289;
        @p
        public static final int ID_7F090022 = 2131296290;
        @p
        public static final int ID_7F090023 = 2131296291;
        @p
        public static final int ID_7F090024 = 2131296292;
        @p
        public static final int ID_7F090025 = 2131296293;
        @p
        public static final int ID_7F090026 = 2131296294;
        @p
        public static final int ID_7F090027 = 2131296295;
        @p
        public static final int ID_7F090028 = 2131296296;
        @p
        public static final int ID_7F090029 = 2131296297;
        @p
        public static final int ID_7F09002A = 2131296298;
        @p
        public static final int ID_7F09002B = 2131296299;
        @p
        public static final int ID_7F09002C = 2131296300;
        @p
        public static final int ID_7F09002D = 2131296301;
        @p
        public static final int ID_7F09002E = 2131296302;
        @p
        public static final int ID_7F09002F = 2131296303;
        @p
        public static final int ID_7F090030 = 2131296304;
        @p
        public static final int ID_7F090031 = 2131296305;
        @p
        public static final int ID_7F090032 = 2131296306;
        @p
        public static final int ID_7F090033 = 2131296307;
        @p
        public static final int ID_7F090034 = 2131296308;
        @p
        public static final int ID_7F090035 = 2131296309;
        @p
        public static final int ID_7F090036 = 2131296310;
        @p
        public static final int ID_7F090037 = 2131296311;
        @p
        public static final int ID_7F090038 = 2131296312;
        @p
        public static final int ID_7F090039 = 2131296313;
        @p
        public static final int ID_7F09003A = 2131296314;
        @p
        public static final int ID_7F09003B = 2131296315;
        @p
        public static final int ID_7F09003C = 2131296316;
        @p
        public static final int ID_7F09003D = 2131296317;
        @p
        public static final int ID_7F09003E = 2131296318;
        @p
        public static final int ID_7F09003F = 2131296319;
        @p
        public static final int ID_7F090040 = 2131296320;
        @p
        public static final int ID_7F090041 = 2131296321;
        @p
        public static final int ID_7F090042 = 2131296322;
        @p
        public static final int ID_7F090043 = 2131296323;
        @p
        public static final int ID_7F090044 = 2131296324;
        @p
        public static final int ID_7F090045 = 2131296325;
        @p
        public static final int ID_7F090046 = 2131296326;
        @p
        public static final int ID_7F090047 = 2131296327;
        @p
        public static final int ID_7F090048 = 2131296328;
        @p
        public static final int ID_7F090049 = 2131296329;
        @p
        public static final int ID_7F09004A = 2131296330;
        @p
        public static final int ID_7F09004B = 2131296331;
        @p
        public static final int ID_7F09004C = 2131296332;
        @p
        public static final int ID_7F09004D = 2131296333;
        @p
        public static final int ID_7F09004E = 2131296334;
        @p
        public static final int ID_7F09004F = 2131296335;
        @p
        public static final int ID_7F090050 = 2131296336;
        @p
        public static final int ID_7F090051 = 2131296337;
        @p
        public static final int ID_7F090052 = 2131296338;
        @p
        public static final int ID_7F090053 = 2131296339;
        @p
        public static final int ID_7F090054 = 2131296340;
        @p
        public static final int ID_7F090055 = 2131296341;
        @p
        public static final int ID_7F090056 = 2131296342;
        @p
        public static final int ID_7F090057 = 2131296343;
        @p
        public static final int ID_7F090058 = 2131296344;
        @p
        public static final int ID_7F090059 = 2131296345;
        @p
        public static final int ID_7F09005A = 2131296346;
        @p
        public static final int ID_7F09005B = 2131296347;
        @p
        public static final int ID_7F09005C = 2131296348;
        @p
        public static final int ID_7F09005D = 2131296349;
        @p
        public static final int ID_7F09005E = 2131296350;
        @p
        public static final int ID_7F09005F = 2131296351;
        @p
        public static final int ID_7F090060 = 2131296352;
        @p
        public static final int ID_7F090061 = 2131296353;
        @p
        public static final int ID_7F090062 = 2131296354;
        @p
        public static final int ID_7F090063 = 2131296355;
        @p
        public static final int ID_7F090064 = 2131296356;
        @p
        public static final int ID_7F090065 = 2131296357;
        @p
        public static final int ID_7F090066 = 2131296358;
        @p
        public static final int ID_7F090067 = 2131296359;
        @p
        public static final int ID_7F090068 = 2131296360;
        @p
        public static final int ID_7F090069 = 2131296361;
        @p
        public static final int ID_7F09006A = 2131296362;
        @p
        public static final int ID_7F09006B = 2131296363;
        @p
        public static final int ID_7F09006C = 2131296364;
        @p
        public static final int ID_7F09006D = 2131296365;
        @p
        public static final int ID_7F09006E = 2131296366;
        @p
        public static final int ID_7F09006F = 2131296367;
        @p
        public static final int ID_7F090070 = 2131296368;
        @p
        public static final int ID_7F090071 = 2131296369;
        @p
        public static final int ID_7F090072 = 2131296370;
        @p
        public static final int ID_7F090073 = 2131296371;
        @p
        public static final int ID_7F090074 = 2131296372;
        @p
        public static final int ID_7F090075 = 2131296373;
        @p
        public static final int ID_7F090076 = 2131296374;
        @p
        public static final int ID_7F090077 = 2131296375;
        @p
        public static final int ID_7F090078 = 2131296376;
        @p
        public static final int ID_7F090079 = 2131296377;
        @p
        public static final int ID_7F09007A = 2131296378;
        @p
        public static final int ID_7F09007B = 2131296379;
        @p
        public static final int ID_7F09007C = 2131296380;
        @p
        public static final int ID_7F09007D = 2131296381;
        @p
        public static final int ID_7F09007E = 2131296382;
        @p
        public static final int ID_7F09007F = 2131296383;
        @p
        public static final int ID_7F090080 = 2131296384;
        @p
        public static final int ID_7F090081 = 2131296385;
        @p
        public static final int ID_7F090082 = 2131296386;
        @p
        public static final int ID_7F090083 = 2131296387;
        @p
        public static final int ID_7F090084 = 2131296388;
        @p
        public static final int ID_7F090085 = 2131296389;
        @p
        public static final int ID_7F090086 = 2131296390;
        @p
        public static final int ID_7F090087 = 2131296391;
        @p
        public static final int ID_7F090088 = 2131296392;
        @p
        public static final int ID_7F090089 = 2131296393;
        @p
        public static final int ID_7F09008A = 2131296394;
        @p
        public static final int ID_7F09008B = 2131296395;
        @p
        public static final int ID_7F09008C = 2131296396;
        @p
        public static final int ID_7F09008D = 2131296397;
        @p
        public static final int ID_7F09008E = 2131296398;
        @p
        public static final int ID_7F09008F = 2131296399;
        @p
        public static final int ID_7F090090 = 2131296400;
        @p
        public static final int ID_7F090091 = 2131296401;
        @p
        public static final int ID_7F090092 = 2131296402;
        @p
        public static final int ID_7F090093 = 2131296403;
        @p
        public static final int ID_7F090094 = 2131296404;
        @p
        public static final int ID_7F090095 = 2131296405;
        @p
        public static final int ID_7F090096 = 2131296406;
        @p
        public static final int ID_7F090097 = 2131296407;
        @p
        public static final int ID_7F090098 = 2131296408;
        @p
        public static final int ID_7F090099 = 2131296409;
        @p
        public static final int ID_7F09009A = 2131296410;
        @p
        public static final int ID_7F09009B = 2131296411;
        @p
        public static final int ID_7F09009C = 2131296412;
        @p
        public static final int ID_7F09009D = 2131296413;
        @p
        public static final int ID_7F09009E = 2131296414;
        @p
        public static final int ID_7F09009F = 2131296415;
        @p
        public static final int ID_7F0900A0 = 2131296416;
        @p
        public static final int ID_7F0900A1 = 2131296417;
        @p
        public static final int ID_7F0900A2 = 2131296418;
        @p
        public static final int ID_7F0900A3 = 2131296419;
        @p
        public static final int ID_7F0900A4 = 2131296420;
        @p
        public static final int ID_7F0900A5 = 2131296421;
        @p
        public static final int ID_7F0900A6 = 2131296422;
        @p
        public static final int ID_7F0900A7 = 2131296423;
        @p
        public static final int ID_7F0900A8 = 2131296424;
        @p
        public static final int ID_7F0900A9 = 2131296425;
        @p
        public static final int ID_7F0900AA = 2131296426;
        @p
        public static final int ID_7F0900AB = 2131296427;
        @p
        public static final int ID_7F0900AC = 2131296428;
        @p
        public static final int ID_7F0900AD = 2131296429;
        @p
        public static final int ID_7F0900AE = 2131296430;
        @p
        public static final int ID_7F0900AF = 2131296431;
        @p
        public static final int ID_7F0900B0 = 2131296432;
        @p
        public static final int ID_7F0900B1 = 2131296433;
        @p
        public static final int ID_7F0900B2 = 2131296434;
        @p
        public static final int ID_7F0900B3 = 2131296435;
        @p
        public static final int ID_7F0900B4 = 2131296436;
        @p
        public static final int ID_7F0900B5 = 2131296437;
        @p
        public static final int ID_7F0900B6 = 2131296438;
        @p
        public static final int ID_7F0900B7 = 2131296439;
        @p
        public static final int ID_7F0900B8 = 2131296440;
        @p
        public static final int ID_7F0900B9 = 2131296441;
        @p
        public static final int ID_7F0900BA = 2131296442;
        @p
        public static final int ID_7F0900BB = 2131296443;
        @p
        public static final int ID_7F0900BC = 2131296444;
        @p
        public static final int ID_7F0900BD = 2131296445;
        @p
        public static final int ID_7F0900BE = 2131296446;
        @p
        public static final int ID_7F0900BF = 2131296447;
        @p
        public static final int ID_7F0900C0 = 2131296448;
        @p
        public static final int ID_7F0900C1 = 2131296449;
        @p
        public static final int ID_7F0900C2 = 2131296450;
        @p
        public static final int ID_7F0900C3 = 2131296451;
        @p
        public static final int ID_7F0900C4 = 2131296452;
        @p
        public static final int ID_7F0900C5 = 2131296453;
        @p
        public static final int ID_7F0900C6 = 2131296454;
        @p
        public static final int ID_7F0900C7 = 2131296455;
        @p
        public static final int ID_7F0900C8 = 2131296456;
        @p
        public static final int ID_7F0900C9 = 2131296457;
        @p
        public static final int ID_7F0900CA = 2131296458;
        @p
        public static final int ID_7F0900CB = 2131296459;
        @p
        public static final int ID_7F0900CC = 2131296460;
        @p
        public static final int ID_7F0900CD = 2131296461;
        @p
        public static final int ID_7F0900CE = 2131296462;
        @p
        public static final int ID_7F0900CF = 2131296463;
        @p
        public static final int ID_7F0900D0 = 2131296464;
        @p
        public static final int ID_7F0900D1 = 2131296465;
        /**
         * This is the last string, with entry 0xD2 = 210: 2131296256 + 210 = 2131296466. The next
         * free value is 2131296467 (0x7F0900D3).
         */
        @p
        public static final int ID_7F0900D2 = 2131296466;

    }

    /**
     * Type byte 0x0D holds four entries, 0x0001 through 0x0004. Its upper half, 0x7F0D, differs
     * from LayoutIds' 0x7F0C by exactly one type step, 0x10000 = 65536.
     */
    public static final class IntegerIds {

        /**
         * Worked value: 0x0D0000 = 851968, so 0x7F0D0001 = 2130706432 + 851968 + 1 = 2131558401.
         */
        @y
        public static final int ID_7F0D0001 = 2131558401;
        @y
        public static final int ID_7F0D0002 = 2131558402;
        @y
        public static final int ID_7F0D0003 = 2131558403;
        @y
        public static final int ID_7F0D0004 = 2131558404;

    }

    /**
     * Type byte 0x0C covers 232 entries, 0x0001 through 0x00E8. IntegerIds uses 0x0D but is
     * declared above this class. Class order in the file does not follow type byte order, and
     * nothing here depends on it.
     */
    public static final class LayoutIds {

        /**
         * Worked value: 0x0C0000 = 786432, so 0x7F0C0001 = 2130706432 + 786432 + 1 = 2131492865.
         */
        @v
        public static final int ID_7F0C0001 = 2131492865;
        @v
        public static final int ID_7F0C0002 = 2131492866;
        @v
        public static final int ID_7F0C0003 = 2131492867;
        @v
        public static final int ID_7F0C0004 = 2131492868;
        @v
        public static final int ID_7F0C0005 = 2131492869;
        @v
        public static final int ID_7F0C0006 = 2131492870;
        @v
        public static final int ID_7F0C0007 = 2131492871;
        @v
        public static final int ID_7F0C0008 = 2131492872;
        @v
        public static final int ID_7F0C0009 = 2131492873;
        @v
        public static final int ID_7F0C000A = 2131492874;
        @v
        public static final int ID_7F0C000B = 2131492875;
        @v
        public static final int ID_7F0C000C = 2131492876;
        @v
        public static final int ID_7F0C000D = 2131492877;
        @v
        public static final int ID_7F0C000E = 2131492878;
        @v
        public static final int ID_7F0C000F = 2131492879;
        @v
        public static final int ID_7F0C0010 = 2131492880;
        @v
        public static final int ID_7F0C0011 = 2131492881;
        @v
        public static final int ID_7F0C0012 = 2131492882;
        @v
        public static final int ID_7F0C0013 = 2131492883;
        @v
        public static final int ID_7F0C0014 = 2131492884;
        @v
        public static final int ID_7F0C0015 = 2131492885;
        @v
        public static final int ID_7F0C0016 = 2131492886;
        @v
        public static final int ID_7F0C0017 = 2131492887;
        @v
        public static final int ID_7F0C0018 = 2131492888;
        @v
        public static final int ID_7F0C0019 = 2131492889;
        @v
        public static final int ID_7F0C001A = 2131492890;
        @v
        public static final int ID_7F0C001B = 2131492891;
        @v
        public static final int ID_7F0C001C = 2131492892;
        @v
        public static final int ID_7F0C001D = 2131492893;
        @v
        public static final int ID_7F0C001E = 2131492894;
        @v
        public static final int ID_7F0C001F = 2131492895;
        @v
        public static final int ID_7F0C0020 = 2131492896;
        @v
        public static final int ID_7F0C0021 = 2131492897;
        @v
        public static final int ID_7F0C0022 = 2131492898;
        @v
        public static final int ID_7F0C0023 = 2131492899;
        @v
        public static final int ID_7F0C0024 = 2131492900;
        @v
        public static final int ID_7F0C0025 = 2131492901;
        @v
        public static final int ID_7F0C0026 = 2131492902;
        @v
        public static final int ID_7F0C0027 = 2131492903;
        @v
        public static final int ID_7F0C0028 = 2131492904;
        @v
        public static final int ID_7F0C0029 = 2131492905;
        @v
        public static final int ID_7F0C002A = 2131492906;
        @v
        public static final int ID_7F0C002B = 2131492907;
        @v
        public static final int ID_7F0C002C = 2131492908;
        @v
        public static final int ID_7F0C002D = 2131492909;
        @v
        public static final int ID_7F0C002E = 2131492910;
        @v
        public static final int ID_7F0C002F = 2131492911;
        @v
        public static final int ID_7F0C0030 = 2131492912;
        @v
        public static final int ID_7F0C0031 = 2131492913;
        @v
        public static final int ID_7F0C0032 = 2131492914;
        @v
        public static final int ID_7F0C0033 = 2131492915;
        @v
        public static final int ID_7F0C0034 = 2131492916;
        @v
        public static final int ID_7F0C0035 = 2131492917;
        @v
        public static final int ID_7F0C0036 = 2131492918;
        @v
        public static final int ID_7F0C0037 = 2131492919;
        @v
        public static final int ID_7F0C0038 = 2131492920;
        @v
        public static final int ID_7F0C0039 = 2131492921;
        @v
        public static final int ID_7F0C003A = 2131492922;
        @v
        public static final int ID_7F0C003B = 2131492923;
        @v
        public static final int ID_7F0C003C = 2131492924;
        @v
        public static final int ID_7F0C003D = 2131492925;
        @v
        public static final int ID_7F0C003E = 2131492926;
        @v
        public static final int ID_7F0C003F = 2131492927;
        @v
        public static final int ID_7F0C0040 = 2131492928;
        @v
        public static final int ID_7F0C0041 = 2131492929;
        @v
        public static final int ID_7F0C0042 = 2131492930;
        @v
        public static final int ID_7F0C0043 = 2131492931;
        @v
        public static final int ID_7F0C0044 = 2131492932;
        @v
        public static final int ID_7F0C0045 = 2131492933;
        @v
        public static final int ID_7F0C0046 = 2131492934;
        @v
        public static final int ID_7F0C0047 = 2131492935;
        @v
        public static final int ID_7F0C0048 = 2131492936;
        @v
        public static final int ID_7F0C0049 = 2131492937;
        @v
        public static final int ID_7F0C004A = 2131492938;
        @v
        public static final int ID_7F0C004B = 2131492939;
        @v
        public static final int ID_7F0C004C = 2131492940;
        @v
        public static final int ID_7F0C004D = 2131492941;
        @v
        public static final int ID_7F0C004E = 2131492942;
        @v
        public static final int ID_7F0C004F = 2131492943;
        @v
        public static final int ID_7F0C0050 = 2131492944;
        @v
        public static final int ID_7F0C0051 = 2131492945;
        @v
        public static final int ID_7F0C0052 = 2131492946;
        @v
        public static final int ID_7F0C0053 = 2131492947;
        @v
        public static final int ID_7F0C0054 = 2131492948;
        @v
        public static final int ID_7F0C0055 = 2131492949;
        @v
        public static final int ID_7F0C0056 = 2131492950;
        @v
        public static final int ID_7F0C0057 = 2131492951;
        @v
        public static final int ID_7F0C0058 = 2131492952;
        @v
        public static final int ID_7F0C0059 = 2131492953;
        @v
        public static final int ID_7F0C005A = 2131492954;
        @v
        public static final int ID_7F0C005B = 2131492955;
        @v
        public static final int ID_7F0C005C = 2131492956;
        @v
        public static final int ID_7F0C005D = 2131492957;
        @v
        public static final int ID_7F0C005E = 2131492958;
        @v
        public static final int ID_7F0C005F = 2131492959;
        @v
        public static final int ID_7F0C0060 = 2131492960;
        @v
        public static final int ID_7F0C0061 = 2131492961;
        @v
        public static final int ID_7F0C0062 = 2131492962;
        @v
        public static final int ID_7F0C0063 = 2131492963;
        @v
        public static final int ID_7F0C0064 = 2131492964;
        @v
        public static final int ID_7F0C0065 = 2131492965;
        @v
        public static final int ID_7F0C0066 = 2131492966;
        @v
        public static final int ID_7F0C0067 = 2131492967;
        @v
        public static final int ID_7F0C0068 = 2131492968;
        @v
        public static final int ID_7F0C0069 = 2131492969;
        @v
        public static final int ID_7F0C006A = 2131492970;
        @v
        public static final int ID_7F0C006B = 2131492971;
        @v
        public static final int ID_7F0C006C = 2131492972;
        @v
        public static final int ID_7F0C006D = 2131492973;
        @v
        public static final int ID_7F0C006E = 2131492974;
        @v
        public static final int ID_7F0C006F = 2131492975;
        @v
        public static final int ID_7F0C0070 = 2131492976;
        @v
        public static final int ID_7F0C0071 = 2131492977;
        @v
        public static final int ID_7F0C0072 = 2131492978;
        @v
        public static final int ID_7F0C0073 = 2131492979;
        @v
        public static final int ID_7F0C0074 = 2131492980;
        @v
        public static final int ID_7F0C0075 = 2131492981;
        @v
        public static final int ID_7F0C0076 = 2131492982;
        @v
        public static final int ID_7F0C0077 = 2131492983;
        @v
        public static final int ID_7F0C0078 = 2131492984;
        @v
        public static final int ID_7F0C0079 = 2131492985;
        @v
        public static final int ID_7F0C007A = 2131492986;
        @v
        public static final int ID_7F0C007B = 2131492987;
        @v
        public static final int ID_7F0C007C = 2131492988;
        @v
        public static final int ID_7F0C007D = 2131492989;
        @v
        public static final int ID_7F0C007E = 2131492990;
        @v
        public static final int ID_7F0C007F = 2131492991;
        @v
        public static final int ID_7F0C0080 = 2131492992;
        @v
        public static final int ID_7F0C0081 = 2131492993;
        @v
        public static final int ID_7F0C0082 = 2131492994;
        @v
        public static final int ID_7F0C0083 = 2131492995;
        @v
        public static final int ID_7F0C0084 = 2131492996;
        @v
        public static final int ID_7F0C0085 = 2131492997;
        @v
        public static final int ID_7F0C0086 = 2131492998;
        @v
        public static final int ID_7F0C0087 = 2131492999;
        @v
        public static final int ID_7F0C0088 = 2131493000;
        @v
        public static final int ID_7F0C0089 = 2131493001;
        @v
        public static final int ID_7F0C008A = 2131493002;
        @v
        public static final int ID_7F0C008B = 2131493003;
        @v
        public static final int ID_7F0C008C = 2131493004;
        @v
        public static final int ID_7F0C008D = 2131493005;
        @v
        public static final int ID_7F0C008E = 2131493006;
        @v
        public static final int ID_7F0C008F = 2131493007;
        @v
        public static final int ID_7F0C0090 = 2131493008;
        @v
        public static final int ID_7F0C0091 = 2131493009;
        @v
        public static final int ID_7F0C0092 = 2131493010;
        @v
        public static final int ID_7F0C0093 = 2131493011;
        @v
        public static final int ID_7F0C0094 = 2131493012;
        @v
        public static final int ID_7F0C0095 = 2131493013;
        @v
        public static final int ID_7F0C0096 = 2131493014;
        @v
        public static final int ID_7F0C0097 = 2131493015;
        @v
        public static final int ID_7F0C0098 = 2131493016;
        @v
        public static final int ID_7F0C0099 = 2131493017;
        @v
        public static final int ID_7F0C009A = 2131493018;
        @v
        public static final int ID_7F0C009B = 2131493019;
        @v
        public static final int ID_7F0C009C = 2131493020;
        @v
        public static final int ID_7F0C009D = 2131493021;
        @v
        public static final int ID_7F0C009E = 2131493022;
        @v
        public static final int ID_7F0C009F = 2131493023;
        @v
        public static final int ID_7F0C00A0 = 2131493024;
        @v
        public static final int ID_7F0C00A1 = 2131493025;
        @v
        public static final int ID_7F0C00A2 = 2131493026;
        @v
        public static final int ID_7F0C00A3 = 2131493027;
        @v
        public static final int ID_7F0C00A4 = 2131493028;
        @v
        public static final int ID_7F0C00A5 = 2131493029;
        @v
        public static final int ID_7F0C00A6 = 2131493030;
        @v
        public static final int ID_7F0C00A7 = 2131493031;
        @v
        public static final int ID_7F0C00A8 = 2131493032;
        @v
        public static final int ID_7F0C00A9 = 2131493033;
        @v
        public static final int ID_7F0C00AA = 2131493034;
        @v
        public static final int ID_7F0C00AB = 2131493035;
        @v
        public static final int ID_7F0C00AC = 2131493036;
        @v
        public static final int ID_7F0C00AD = 2131493037;
        @v
        public static final int ID_7F0C00AE = 2131493038;
        @v
        public static final int ID_7F0C00AF = 2131493039;
        @v
        public static final int ID_7F0C00B0 = 2131493040;
        @v
        public static final int ID_7F0C00B1 = 2131493041;
        @v
        public static final int ID_7F0C00B2 = 2131493042;
        @v
        public static final int ID_7F0C00B3 = 2131493043;
        @v
        public static final int ID_7F0C00B4 = 2131493044;
        @v
        public static final int ID_7F0C00B5 = 2131493045;
        @v
        public static final int ID_7F0C00B6 = 2131493046;
        @v
        public static final int ID_7F0C00B7 = 2131493047;
        @v
        public static final int ID_7F0C00B8 = 2131493048;
        @v
        public static final int ID_7F0C00B9 = 2131493049;
        @v
        public static final int ID_7F0C00BA = 2131493050;
        @v
        public static final int ID_7F0C00BB = 2131493051;
        @v
        public static final int ID_7F0C00BC = 2131493052;
        @v
        public static final int ID_7F0C00BD = 2131493053;
        @v
        public static final int ID_7F0C00BE = 2131493054;
        @v
        public static final int ID_7F0C00BF = 2131493055;
        @v
        public static final int ID_7F0C00C0 = 2131493056;
        @v
        public static final int ID_7F0C00C1 = 2131493057;
        @v
        public static final int ID_7F0C00C2 = 2131493058;
        @v
        public static final int ID_7F0C00C3 = 2131493059;
        @v
        public static final int ID_7F0C00C4 = 2131493060;
        @v
        public static final int ID_7F0C00C5 = 2131493061;
        @v
        public static final int ID_7F0C00C6 = 2131493062;
        @v
        public static final int ID_7F0C00C7 = 2131493063;
        @v
        public static final int ID_7F0C00C8 = 2131493064;
        @v
        public static final int ID_7F0C00C9 = 2131493065;
        @v
        public static final int ID_7F0C00CA = 2131493066;
        @v
        public static final int ID_7F0C00CB = 2131493067;
        @v
        public static final int ID_7F0C00CC = 2131493068;
        @v
        public static final int ID_7F0C00CD = 2131493069;
        @v
        public static final int ID_7F0C00CE = 2131493070;
        @v
        public static final int ID_7F0C00CF = 2131493071;
        @v
        public static final int ID_7F0C00D0 = 2131493072;
        @v
        public static final int ID_7F0C00D1 = 2131493073;
        @v
        public static final int ID_7F0C00D2 = 2131493074;
        @v
        public static final int ID_7F0C00D3 = 2131493075;
        @v
        public static final int ID_7F0C00D4 = 2131493076;
        @v
        public static final int ID_7F0C00D5 = 2131493077;
        @v
        public static final int ID_7F0C00D6 = 2131493078;
        @v
        public static final int ID_7F0C00D7 = 2131493079;
        @v
        public static final int ID_7F0C00D8 = 2131493080;
        @v
        public static final int ID_7F0C00D9 = 2131493081;
        @v
        public static final int ID_7F0C00DA = 2131493082;
        @v
        public static final int ID_7F0C00DB = 2131493083;
        @v
        public static final int ID_7F0C00DC = 2131493084;
        @v
        public static final int ID_7F0C00DD = 2131493085;
        @v
        public static final int ID_7F0C00DE = 2131493086;
        @v
        public static final int ID_7F0C00DF = 2131493087;
        @v
        public static final int ID_7F0C00E0 = 2131493088;
        @v
        public static final int ID_7F0C00E1 = 2131493089;
        @v
        public static final int ID_7F0C00E2 = 2131493090;
        @v
        public static final int ID_7F0C00E3 = 2131493091;
        @v
        public static final int ID_7F0C00E4 = 2131493092;
        @v
        public static final int ID_7F0C00E5 = 2131493093;
        @v
        public static final int ID_7F0C00E6 = 2131493094;
        @v
        public static final int ID_7F0C00E7 = 2131493095;
        /**
         * This is the last layout, with entry 0xE8 = 232: 2131492864 + 232 = 2131493096. The next
         * free value is 2131493097 (0x7F0C00E9).
         */
        @v
        public static final int ID_7F0C00E8 = 2131493096;

    }

    /**
     * Type byte 0x06 covers 83 entries, 0x0001 through 0x0053.
     */
    public static final class DrawableIds {

        /**
         * Worked value: 0x060000 = 393216, so 0x7F060001 = 2130706432 + 393216 + 1 = 2131099649.
         */
        @m
        public static final int ID_7F060001 = 2131099649;
        @m
        public static final int ID_7F060002 = 2131099650;
        @m
        public static final int ID_7F060003 = 2131099651;
        @m
        public static final int ID_7F060004 = 2131099652;
        @m
        public static final int ID_7F060005 = 2131099653;
        @m
        public static final int ID_7F060006 = 2131099654;
        @m
        public static final int ID_7F060007 = 2131099655;
        @m
        public static final int ID_7F060008 = 2131099656;
        @m
        public static final int ID_7F060009 = 2131099657;
        @m
        public static final int ID_7F06000A = 2131099658;
        @m
        public static final int ID_7F06000B = 2131099659;
        @m
        public static final int ID_7F06000C = 2131099660;
        @m
        public static final int ID_7F06000D = 2131099661;
        @m
        public static final int ID_7F06000E = 2131099662;
        @m
        public static final int ID_7F06000F = 2131099663;
        @m
        public static final int ID_7F060010 = 2131099664;
        @m
        public static final int ID_7F060011 = 2131099665;
        @m
        public static final int ID_7F060012 = 2131099666;
        @m
        public static final int ID_7F060013 = 2131099667;
        @m
        public static final int ID_7F060014 = 2131099668;
        @m
        public static final int ID_7F060015 = 2131099669;
        @m
        public static final int ID_7F060016 = 2131099670;
        @m
        public static final int ID_7F060017 = 2131099671;
        @m
        public static final int ID_7F060018 = 2131099672;
        @m
        public static final int ID_7F060019 = 2131099673;
        @m
        public static final int ID_7F06001A = 2131099674;
        @m
        public static final int ID_7F06001B = 2131099675;
        @m
        public static final int ID_7F06001C = 2131099676;
        @m
        public static final int ID_7F06001D = 2131099677;
        @m
        public static final int ID_7F06001E = 2131099678;
        @m
        public static final int ID_7F06001F = 2131099679;
        @m
        public static final int ID_7F060020 = 2131099680;
        @m
        public static final int ID_7F060021 = 2131099681;
        @m
        public static final int ID_7F060022 = 2131099682;
        @m
        public static final int ID_7F060023 = 2131099683;
        @m
        public static final int ID_7F060024 = 2131099684;
        @m
        public static final int ID_7F060025 = 2131099685;
        @m
        public static final int ID_7F060026 = 2131099686;
        @m
        public static final int ID_7F060027 = 2131099687;
        @m
        public static final int ID_7F060028 = 2131099688;
        @m
        public static final int ID_7F060029 = 2131099689;
        @m
        public static final int ID_7F06002A = 2131099690;
        @m
        public static final int ID_7F06002B = 2131099691;
        @m
        public static final int ID_7F06002C = 2131099692;
        @m
        public static final int ID_7F06002D = 2131099693;
        @m
        public static final int ID_7F06002E = 2131099694;
        @m
        public static final int ID_7F06002F = 2131099695;
        @m
        public static final int ID_7F060030 = 2131099696;
        @m
        public static final int ID_7F060031 = 2131099697;
        @m
        public static final int ID_7F060032 = 2131099698;
        @m
        public static final int ID_7F060033 = 2131099699;
        @m
        public static final int ID_7F060034 = 2131099700;
        @m
        public static final int ID_7F060035 = 2131099701;
        @m
        public static final int ID_7F060036 = 2131099702;
        @m
        public static final int ID_7F060037 = 2131099703;
        @m
        public static final int ID_7F060038 = 2131099704;
        @m
        public static final int ID_7F060039 = 2131099705;
        @m
        public static final int ID_7F06003A = 2131099706;
        @m
        public static final int ID_7F06003B = 2131099707;
        @m
        public static final int ID_7F06003C = 2131099708;
        @m
        public static final int ID_7F06003D = 2131099709;
        @m
        public static final int ID_7F06003E = 2131099710;
        @m
        public static final int ID_7F06003F = 2131099711;
        @m
        public static final int ID_7F060040 = 2131099712;
        @m
        public static final int ID_7F060041 = 2131099713;
        @m
        public static final int ID_7F060042 = 2131099714;
        @m
        public static final int ID_7F060043 = 2131099715;
        @m
        public static final int ID_7F060044 = 2131099716;
        @m
        public static final int ID_7F060045 = 2131099717;
        @m
        public static final int ID_7F060046 = 2131099718;
        @m
        public static final int ID_7F060047 = 2131099719;
        @m
        public static final int ID_7F060048 = 2131099720;
        @m
        public static final int ID_7F060049 = 2131099721;
        @m
        public static final int ID_7F06004A = 2131099722;
        @m
        public static final int ID_7F06004B = 2131099723;
        @m
        public static final int ID_7F06004C = 2131099724;
        @m
        public static final int ID_7F06004D = 2131099725;
        @m
        public static final int ID_7F06004E = 2131099726;
        @m
        public static final int ID_7F06004F = 2131099727;
        @m
        public static final int ID_7F060050 = 2131099728;
        @m
        public static final int ID_7F060051 = 2131099729;
        @m
        public static final int ID_7F060052 = 2131099730;
        /**
         * This is the last drawable, with entry 0x53 = 83: 2131099648 + 83 = 2131099731. The next
         * free value is 2131099732 (0x7F060054).
         */
        @m
        public static final int ID_7F060053 = 2131099731;

    }

    /**
     * Type byte 0x08 covers 189 entries, 0x0001 through 0x00BD. For any value here, (id >>> 16) &
     * 0xFF is 8, which separates these from DrawableIds (6) and StringIds (9).
     */
    public static final class ColorIds {

        /**
         * Worked value: 0x080000 = 524288, so 0x7F080001 = 2130706432 + 524288 + 1 = 2131230721.
         */
        @n
        public static final int ID_7F080001 = 2131230721;
        @n
        public static final int ID_7F080002 = 2131230722;
        @n
        public static final int ID_7F080003 = 2131230723;
        @n
        public static final int ID_7F080004 = 2131230724;
        @n
        public static final int ID_7F080005 = 2131230725;
        @n
        public static final int ID_7F080006 = 2131230726;
        @n
        public static final int ID_7F080007 = 2131230727;
        @n
        public static final int ID_7F080008 = 2131230728;
        @n
        public static final int ID_7F080009 = 2131230729;
        @n
        public static final int ID_7F08000A = 2131230730;
        @n
        public static final int ID_7F08000B = 2131230731;
        @n
        public static final int ID_7F08000C = 2131230732;
        @n
        public static final int ID_7F08000D = 2131230733;
        @n
        public static final int ID_7F08000E = 2131230734;
        @n
        public static final int ID_7F08000F = 2131230735;
        @n
        public static final int ID_7F080010 = 2131230736;
        @n
        public static final int ID_7F080011 = 2131230737;
        @n
        public static final int ID_7F080012 = 2131230738;
        @n
        public static final int ID_7F080013 = 2131230739;
        @n
        public static final int ID_7F080014 = 2131230740;
        @n
        public static final int ID_7F080015 = 2131230741;
        @n
        public static final int ID_7F080016 = 2131230742;
        @n
        public static final int ID_7F080017 = 2131230743;
        @n
        public static final int ID_7F080018 = 2131230744;
        @n
        public static final int ID_7F080019 = 2131230745;
        @n
        public static final int ID_7F08001A = 2131230746;
        @n
        public static final int ID_7F08001B = 2131230747;
        @n
        public static final int ID_7F08001C = 2131230748;
        @n
        public static final int ID_7F08001D = 2131230749;
        @n
        public static final int ID_7F08001E = 2131230750;
        @n
        public static final int ID_7F08001F = 2131230751;
        @n
        public static final int ID_7F080020 = 2131230752;
        @n
        public static final int ID_7F080021 = 2131230753;
        @n
        public static final int ID_7F080022 = 2131230754;
        @n
        public static final int ID_7F080023 = 2131230755;
        @n
        public static final int ID_7F080024 = 2131230756;
        @n
        public static final int ID_7F080025 = 2131230757;
        @n
        public static final int ID_7F080026 = 2131230758;
        @n
        public static final int ID_7F080027 = 2131230759;
        @n
        public static final int ID_7F080028 = 2131230760;
        @n
        public static final int ID_7F080029 = 2131230761;
        @n
        public static final int ID_7F08002A = 2131230762;
        @n
        public static final int ID_7F08002B = 2131230763;
        @n
        public static final int ID_7F08002C = 2131230764;
        @n
        public static final int ID_7F08002D = 2131230765;
        @n
        public static final int ID_7F08002E = 2131230766;
        @n
        public static final int ID_7F08002F = 2131230767;
        @n
        public static final int ID_7F080030 = 2131230768;
        @n
        public static final int ID_7F080031 = 2131230769;
        @n
        public static final int ID_7F080032 = 2131230770;
        @n
        public static final int ID_7F080033 = 2131230771;
        @n
        public static final int ID_7F080034 = 2131230772;
        @n
        public static final int ID_7F080035 = 2131230773;
        @n
        public static final int ID_7F080036 = 2131230774;
        @n
        public static final int ID_7F080037 = 2131230775;
        @n
        public static final int ID_7F080038 = 2131230776;
        @n
        public static final int ID_7F080039 = 2131230777;
        @n
        public static final int ID_7F08003A = 2131230778;
        @n
        public static final int ID_7F08003B = 2131230779;
        @n
        public static final int ID_7F08003C = 2131230780;
        @n
        public static final int ID_7F08003D = 2131230781;
        @n
        public static final int ID_7F08003E = 2131230782;
        @n
        public static final int ID_7F08003F = 2131230783;
        @n
        public static final int ID_7F080040 = 2131230784;
        @n
        public static final int ID_7F080041 = 2131230785;
        @n
        public static final int ID_7F080042 = 2131230786;
        @n
        public static final int ID_7F080043 = 2131230787;
        @n
        public static final int ID_7F080044 = 2131230788;
        @n
        public static final int ID_7F080045 = 2131230789;
        @n
        public static final int ID_7F080046 = 2131230790;
        @n
        public static final int ID_7F080047 = 2131230791;
        @n
        public static final int ID_7F080048 = 2131230792;
        @n
        public static final int ID_7F080049 = 2131230793;
        @n
        public static final int ID_7F08004A = 2131230794;
        @n
        public static final int ID_7F08004B = 2131230795;
        @n
        public static final int ID_7F08004C = 2131230796;
        @n
        public static final int ID_7F08004D = 2131230797;
        @n
        public static final int ID_7F08004E = 2131230798;
        @n
        public static final int ID_7F08004F = 2131230799;
        @n
        public static final int ID_7F080050 = 2131230800;
        @n
        public static final int ID_7F080051 = 2131230801;
        @n
        public static final int ID_7F080052 = 2131230802;
        @n
        public static final int ID_7F080053 = 2131230803;
        @n
        public static final int ID_7F080054 = 2131230804;
        @n
        public static final int ID_7F080055 = 2131230805;
        @n
        public static final int ID_7F080056 = 2131230806;
        @n
        public static final int ID_7F080057 = 2131230807;
        @n
        public static final int ID_7F080058 = 2131230808;
        @n
        public static final int ID_7F080059 = 2131230809;
        @n
        public static final int ID_7F08005A = 2131230810;
        @n
        public static final int ID_7F08005B = 2131230811;
        @n
        public static final int ID_7F08005C = 2131230812;
        @n
        public static final int ID_7F08005D = 2131230813;
        @n
        public static final int ID_7F08005E = 2131230814;
        @n
        public static final int ID_7F08005F = 2131230815;
        @n
        public static final int ID_7F080060 = 2131230816;
        @n
        public static final int ID_7F080061 = 2131230817;
        @n
        public static final int ID_7F080062 = 2131230818;
        @n
        public static final int ID_7F080063 = 2131230819;
        @n
        public static final int ID_7F080064 = 2131230820;
        @n
        public static final int ID_7F080065 = 2131230821;
        @n
        public static final int ID_7F080066 = 2131230822;
        @n
        public static final int ID_7F080067 = 2131230823;
        @n
        public static final int ID_7F080068 = 2131230824;
        @n
        public static final int ID_7F080069 = 2131230825;
        @n
        public static final int ID_7F08006A = 2131230826;
        @n
        public static final int ID_7F08006B = 2131230827;
        @n
        public static final int ID_7F08006C = 2131230828;
        @n
        public static final int ID_7F08006D = 2131230829;
        @n
        public static final int ID_7F08006E = 2131230830;
        @n
        public static final int ID_7F08006F = 2131230831;
        @n
        public static final int ID_7F080070 = 2131230832;
        @n
        public static final int ID_7F080071 = 2131230833;
        @n
        public static final int ID_7F080072 = 2131230834;
        @n
        public static final int ID_7F080073 = 2131230835;
        @n
        public static final int ID_7F080074 = 2131230836;
        @n
        public static final int ID_7F080075 = 2131230837;
        @n
        public static final int ID_7F080076 = 2131230838;
        @n
        public static final int ID_7F080077 = 2131230839;
        @n
        public static final int ID_7F080078 = 2131230840;
        @n
        public static final int ID_7F080079 = 2131230841;
        @n
        public static final int ID_7F08007A = 2131230842;
        @n
        public static final int ID_7F08007B = 2131230843;
        @n
        public static final int ID_7F08007C = 2131230844;
        @n
        public static final int ID_7F08007D = 2131230845;
        @n
        public static final int ID_7F08007E = 2131230846;
        @n
        public static final int ID_7F08007F = 2131230847;
        @n
        public static final int ID_7F080080 = 2131230848;
        @n
        public static final int ID_7F080081 = 2131230849;
        @n
        public static final int ID_7F080082 = 2131230850;
        @n
        public static final int ID_7F080083 = 2131230851;
        @n
        public static final int ID_7F080084 = 2131230852;
        @n
        public static final int ID_7F080085 = 2131230853;
        @n
        public static final int ID_7F080086 = 2131230854;
        @n
        public static final int ID_7F080087 = 2131230855;
        @n
        public static final int ID_7F080088 = 2131230856;
        @n
        public static final int ID_7F080089 = 2131230857;
        @n
        public static final int ID_7F08008A = 2131230858;
        @n
        public static final int ID_7F08008B = 2131230859;
        @n
        public static final int ID_7F08008C = 2131230860;
        @n
        public static final int ID_7F08008D = 2131230861;
        @n
        public static final int ID_7F08008E = 2131230862;
        @n
        public static final int ID_7F08008F = 2131230863;
        @n
        public static final int ID_7F080090 = 2131230864;
        @n
        public static final int ID_7F080091 = 2131230865;
        @n
        public static final int ID_7F080092 = 2131230866;
        @n
        public static final int ID_7F080093 = 2131230867;
        @n
        public static final int ID_7F080094 = 2131230868;
        @n
        public static final int ID_7F080095 = 2131230869;
        @n
        public static final int ID_7F080096 = 2131230870;
        @n
        public static final int ID_7F080097 = 2131230871;
        @n
        public static final int ID_7F080098 = 2131230872;
        @n
        public static final int ID_7F080099 = 2131230873;
        @n
        public static final int ID_7F08009A = 2131230874;
        @n
        public static final int ID_7F08009B = 2131230875;
        @n
        public static final int ID_7F08009C = 2131230876;
        @n
        public static final int ID_7F08009D = 2131230877;
        @n
        public static final int ID_7F08009E = 2131230878;
        @n
        public static final int ID_7F08009F = 2131230879;
        @n
        public static final int ID_7F0800A0 = 2131230880;
        @n
        public static final int ID_7F0800A1 = 2131230881;
        @n
        public static final int ID_7F0800A2 = 2131230882;
        @n
        public static final int ID_7F0800A3 = 2131230883;
        @n
        public static final int ID_7F0800A4 = 2131230884;
        @n
        public static final int ID_7F0800A5 = 2131230885;
        @n
        public static final int ID_7F0800A6 = 2131230886;
        @n
        public static final int ID_7F0800A7 = 2131230887;
        @n
        public static final int ID_7F0800A8 = 2131230888;
        @n
        public static final int ID_7F0800A9 = 2131230889;
        @n
        public static final int ID_7F0800AA = 2131230890;
        @n
        public static final int ID_7F0800AB = 2131230891;
        @n
        public static final int ID_7F0800AC = 2131230892;
        @n
        public static final int ID_7F0800AD = 2131230893;
        @n
        public static final int ID_7F0800AE = 2131230894;
        @n
        public static final int ID_7F0800AF = 2131230895;
        @n
        public static final int ID_7F0800B0 = 2131230896;
        @n
        public static final int ID_7F0800B1 = 2131230897;
        @n
        public static final int ID_7F0800B2 = 2131230898;
        @n
        public static final int ID_7F0800B3 = 2131230899;
        @n
        public static final int ID_7F0800B4 = 2131230900;
        @n
        public static final int ID_7F0800B5 = 2131230901;
        @n
        public static final int ID_7F0800B6 = 2131230902;
        @n
        public static final int ID_7F0800B7 = 2131230903;
        @n
        public static final int ID_7F0800B8 = 2131230904;
        @n
        public static final int ID_7F0800B9 = 2131230905;
        @n
        public static final int ID_7F0800BA = 2131230906;
        @n
        public static final int ID_7F0800BB = 2131230907;
        @n
        public static final int ID_7F0800BC = 2131230908;
        /**
         * This is the last color, with entry 0xBD = 189: 2131230720 + 189 = 2131230909. The next
         * free value is 2131230910 (0x7F0800BE).
         */
        @n
        public static final int ID_7F0800BD = 2131230909;

    }

}
