/*
 * Holds int resource identifiers as constants, grouped by kind into nested classes, along with
 * Styleable int arrays and the index constants used to read positions in them. Other classes use
 * them by name: TitleBarActivity takes its layout from Layout and three view ids from Widget, and
 * BaseActivity2.getLayoutId returns ViewId.contentLayoutId. Every scalar field is a static final
 * int with a literal value, so javac copies the number into each class that reads it. A changed
 * value therefore only reaches classes that are recompiled.
 */
package com.alteza.base;

public final class ResourceIds {
    /**
     * Attribute ids. Each value from attrK up through attrJ reappears in one of the Styleable
     * arrays, so changing a value here without changing the matching array entry makes the two
     * disagree. attrA appears in no array.
     */
    public static final class Attr {
        public static final int attrA=2130771968;
        public static final int attrB=2130772216;
        public static final int attrC=2130772209;
        public static final int attrD=2130772212;
        public static final int attrE=2130772213;
        public static final int attrF=2130772214;
        public static final int attrG=2130772210;
        public static final int attrH=2130772211;
        public static final int attrI=2130772215;
        public static final int attrJ=2130772217;
        public static final int attrK=2130772157;
        public static final int attrL=2130772160;
        public static final int attrM=2130772162;
        public static final int attrN=2130772159;
        public static final int attrO=2130772204;
        public static final int attrP=2130772205;
        public static final int attrQ=2130772206;
        public static final int attrR=2130772164;
        public static final int attrS=2130772208;
        public static final int attrT=2130772163;
        public static final int attrU=2130772161;
        public static final int attrV=2130772201;
        public static final int attrW=2130772202;
        public static final int attrX=2130772203;
        public static final int attrY=2130772207;
        public static final int attrZ=2130772158;
    }

    public static final class Drawable2 {
        /**
         * The letter suffix does not follow the value: drawableJ and drawableK are larger than
         * drawableL and drawableM.
         */
        public static final int drawableA=2130837643;
        public static final int drawableB=2130838275;
        public static final int drawableC=2130838276;
        public static final int drawableD=2130838277;
        public static final int drawableE=2130838278;
        public static final int drawableF=2130838279;
        public static final int drawableG=2130838280;
        public static final int drawableH=2130838281;
        public static final int drawableI=2130838282;
        public static final int drawableJ=2130838689;
        public static final int drawableK=2130838690;
        public static final int drawableL=2130838283;
        public static final int drawableM=2130838284;
    }

    public static final class Dimen {
        public static final int dimenA=2131165356;
        public static final int dimenB=2131165202;
    }

    public static final class Id {
        public static final int idA=2131296464;
        public static final int idB=2131296371;
        public static final int idC=2131296372;
        public static final int idD=2131296373;
        public static final int idE=2131296522;
        public static final int idF=2131296523;
        public static final int idG=2131296374;
        public static final int idH=2131296375;
        public static final int idI=2131296376;
        public static final int idJ=2131296377;
        public static final int idK=2131296378;
        public static final int idL=2131296379;
        public static final int idM=2131296380;
        public static final int idN=2131296627;
        public static final int idO=2131296632;
        public static final int idP=2131296661;
        public static final int idQ=2131296664;
        public static final int idR=2131296749;
        public static final int idS=2131296758;
    }

    public static final class Layout {
        /**
         * TitleBarActivity sets layoutA as its content view, so this layout must contain views
         * with the Widget ids titleWidget, actionWidget and backWidget. Otherwise findViewById
         * returns null and initViews fails on its first setOnClickListener.
         */
        public static final int layoutA=2130903073;
        public static final int layoutB=2130903101;
        public static final int layoutC=2130903568;
        public static final int layoutD=2130903569;
        public static final int layoutE=2130903570;
        public static final int layoutF=2130903571;
        public static final int layoutG=2130903572;
        public static final int layoutH=2130903573;
        public static final int layoutI=2130903574;
        public static final int layoutJ=2130903575;
        public static final int layoutK=2130903576;
        public static final int layoutL=2130903577;
        public static final int layoutM=2130903578;
        public static final int layoutN=2130903579;
        public static final int layoutO=2130903580;
        public static final int layoutP=2130903581;
        public static final int layoutQ=2130903582;
    }

    public static final class Menu {
        /**
         * Values are not ordered by name: menuLn, menuLq, menuLr and menuLt are all smaller than
         * menuLa.
         */
        public static final int menuA=2131231152;
        public static final int menuLa=2131230828;
        public static final int menuLb=2131230829;
        public static final int menuLc=2131230830;
        public static final int menuLd=2131230831;
        public static final int menuLe=2131230832;
        public static final int menuLf=2131230910;
        public static final int menuLg=2131230915;
        public static final int menuLh=2131230949;
        public static final int menuLi=2131230953;
        public static final int menuLj=2131231048;
        public static final int menuLk=2131231084;
        public static final int menuLl=2131231085;
        public static final int menuLm=2131231086;
        public static final int menuLn=2131230740;
        public static final int menuLo=2131231087;
        public static final int menuLp=2131231088;
        public static final int menuLq=2131230741;
        public static final int menuLr=2131230742;
        public static final int menuLs=2131231089;
        public static final int menuLt=2131230738;
        public static final int menuLu=2131231090;
        public static final int menuLv=2131231091;
        public static final int menuLw=2131231092;
        public static final int menuLx=2131231093;
        public static final int menuLy=2131231094;
        public static final int menuLz=2131231141;
    }

    public static final class Misc {
        public static final int miscA=2131623939;
        public static final int miscB=2131623942;
    }

    /**
     * The int arrays are sets of attribute ids, and the attrIndex constants are positions inside
     * those arrays. Each array lists its values in ascending order.
     */
    public static final class Styleable {
        /**
         * An index is usable only with an array longer than it. The arrays hold 2, 6, 7, 8 and 6
         * entries, so attrIndexT = 7 fits only attrsL, the sole eight-entry array, and attrIndexIk
         * = 6 fits only attrsD or attrsL. Several names share a value, for example attrIndexA and
         * attrIndexH are both 5.
         */
        public static final int attrIndexA=5;
        public static final int attrIndexB=0;
        public static final int attrIndexC=0;
        public static final int attrIndexCc=1;
        public static final int attrIndexD=1;
        public static final int attrIndexE=2;
        public static final int attrIndexF=3;
        public static final int attrIndexG=4;
        public static final int attrIndexH=5;
        public static final int attrIndexIe=0;
        public static final int attrIndexIf=1;
        public static final int attrIndexIg=2;
        public static final int attrIndexIh=3;
        public static final int attrIndexIi=4;
        public static final int attrIndexIj=5;
        public static final int attrIndexIk=6;
        public static final int attrIndexM=0;
        public static final int attrIndexN=1;
        public static final int attrIndexO=2;
        public static final int attrIndexP=3;
        public static final int attrIndexQ=4;
        public static final int attrIndexR=5;
        public static final int attrIndexS=6;
        public static final int attrIndexT=7;
        public static final int attrIndexV=0;
        public static final int attrIndexW=1;
        public static final int attrIndexX=2;
        public static final int attrIndexY=3;
        public static final int attrIndexZ=4;
        /**
         * Contains the same two values as Attr.attrK and Attr.attrZ, in that order.
         */
        public static final int[] attrsA={
            2130772157, 2130772158 };
        /**
         * The first three values are not defined in Attr. The last three equal Attr.attrI, attrB
         * and attrJ.
         */
        public static final int[] attrsB={
            16844082, 16844083, 16844095, 2130772215,
            2130772216, 2130772217 };
        /**
         * The first value is not defined in Attr. The other six equal Attr.attrN, attrL, attrU,
         * attrM, attrT and attrR.
         */
        public static final int[] attrsD={
            16842931, 2130772159, 2130772160, 2130772161,
            2130772162, 2130772163, 2130772164 };
        /**
         * Equals, in order, Attr.attrV, attrW, attrX, attrO, attrP, attrQ, attrY and attrS.
         */
        public static final int[] attrsL={
            2130772201, 2130772202, 2130772203, 2130772204,
            2130772205, 2130772206, 2130772207, 2130772208 };
        /**
         * Equals, in order, Attr.attrC, attrG, attrH, attrD, attrE and attrF.
         */
        public static final int[] attrsU={
            2130772209, 2130772210, 2130772211, 2130772212,
            2130772213, 2130772214 };
    }

    public static final class Widget {
        /**
         * As with the other groups, the suffix does not follow the value: widgetA is larger than
         * widgetB, and widgetC is far smaller than both.
         */
        public static final int widgetA=2131560131;
        public static final int widgetB=2131560130;
        public static final int widgetC=2131558480;
        public static final int widgetD=2131560138;
        public static final int widgetE=2131560132;
        public static final int widgetF=2131558481;
        public static final int widgetG=2131560127;
        public static final int widgetH=2131558442;
        public static final int widgetI=2131558443;
        public static final int widgetJ=2131558444;
        public static final int widgetK=2131560111;
        public static final int widgetL=2131558445;
        public static final int widgetM=2131558604;
        public static final int widgetP=2131558482;
        public static final int widgetLa=2131560125;
        public static final int widgetLb=2131560122;
        public static final int widgetLc=2131560129;
        public static final int widgetLd=2131560123;
        public static final int widgetLe=2131560124;
        public static final int widgetLf=2131560136;
        public static final int widgetLg=2131558497;
        public static final int widgetLh=2131558498;
        public static final int widgetLi=2131558469;
        public static final int widgetLj=2131560126;
        public static final int widgetLk=2131560133;
        public static final int widgetLl=2131558598;
        public static final int widgetLm=2131558475;
        public static final int widgetLn=2131560139;
        public static final int widgetLo=2131558499;
        public static final int widgetLp=2131558544;
        public static final int widgetLq=2131560137;
        public static final int widgetLr=2131560134;
        public static final int widgetLs=2131558500;
        public static final int widgetLt=2131558479;
        public static final int widgetLu=2131558422;
        public static final int widgetLv=2131558423;
        public static final int widgetLw=2131560128;
        public static final int widgetLx=2131558456;
        public static final int widgetLy=2131558452;
        public static final int widgetLz=2131560135;
        /**
         * TitleBarActivity.initViews casts the view found under this id to TextView, so that view
         * must be a TextView or the cast throws ClassCastException.
         */
        public static final int actionWidget=2131558704;
        /**
         * Also cast to TextView in initViews, which takes this as the title view.
         */
        public static final int titleWidget=2131558705;
        /**
         * Cast to ImageView in initViews, so the view in layoutA with this id must be an
         * ImageView.
         */
        public static final int backWidget=2131558618;
    }

    public static final class ViewId {
        public static final int viewIdA=2131361805;
        public static final int viewIdB=2131361828;
        public static final int viewIdC=2131361841;
        public static final int viewIdD=2131361874;
        public static final int viewIdE=2131361880;
        public static final int viewIdF=2131361955;
        public static final int viewIdG=2131361795;
        public static final int viewIdH=2131361973;
        public static final int viewIdI=2131361974;
        public static final int viewIdJ=2131361983;
        public static final int viewIdK=2131361991;
        public static final int viewIdL=2131361993;
        public static final int viewIdM=2131361994;
        public static final int viewIdN=2131361995;
        /**
         * Returned by BaseActivity2.getLayoutId.
         */
        public static final int contentLayoutId=2131362020;
    }

    public static final class Xml {
        public static final int xmlA=2131427328;
    }
}
