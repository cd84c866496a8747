/*
 * Gives each color resource a named int ID. Code passes the ID to a color lookup such as
 * ContextCompat.getColor or Resources.getColor to get the actual ARGB value at run time. The
 * field's int is an ID, not the color itself. Used directly as a paint or text color, it would
 * paint with the ID number read as a color.
 */
package com.tortatia.aithesiter;

public final class R$color {
    /**
     * Plain names such as black and white sit beside the hex-style names. The name has no effect
     * on how the ID is resolved; only the resource entry the ID points to decides the color.
     */
    public static int black = 0x7f050021;
    public static int black_212330 = 0x7f050022;
    public static int color000000 = 0x7f050031;
    public static int color00000000 = 0x7f050032;
    public static int color0072FE = 0x7f050033;
    public static int color01C2D6 = 0x7f050034;
    public static int color07BE92 = 0x7f050035;
    public static int color0875FC = 0x7f050036;
    public static int color091143 = 0x7f050037;
    /**
     * Names with eight hex digits are separate resources from their six-digit neighbours. For
     * example, color0A266DFF is 0x7f050038 and color266DFF is 0x7f05003d, so swapping one for the
     * other loads a different resource.
     */
    public static int color0A266DFF = 0x7f050038;
    public static int color0BE1EB = 0x7f050039;
    public static int color0D091143 = 0x7f05003a;
    public static int color11E0C5 = 0x7f05003b;
    public static int color1A1920 = 0x7f05003c;
    public static int color266DFF = 0x7f05003d;
    public static int color269DFF = 0x7f05003e;
    public static int color342E44 = 0x7f05003f;
    public static int color3EB8F9 = 0x7f050040;
    public static int color4D000000 = 0x7f050041;
    public static int color6B708E = 0x7f050042;
    public static int color6F9DFF = 0x7f050043;
    public static int color72B6FF = 0x7f050044;
    public static int color72DDFD = 0x7f050045;
    public static int color777C97 = 0x7f050046;
    public static int color805025 = 0x7f050047;
    public static int color8488A1 = 0x7f050048;
    public static int color8FBBFF = 0x7f050049;
    public static int color9D9EA2 = 0x7f05004a;
    public static int color9DA0B4 = 0x7f05004b;
    public static int color9F9F9F = 0x7f05004c;
    public static int colorA046FB = 0x7f05004d;
    public static int colorA6FFFFFF = 0x7f05004e;
    public static int colorA9ABBD = 0x7f05004f;
    public static int colorAAADBE = 0x7f050050;
    public static int colorABEFFC = 0x7f050051;
    public static int colorB2B4FA = 0x7f050052;
    public static int colorE6E9F0 = 0x7f050053;
    public static int colorEC5822 = 0x7f050054;
    public static int colorEEEEEE = 0x7f050055;
    public static int colorEEF4FF = 0x7f050056;
    public static int colorEF3B3B = 0x7f050057;
    public static int colorEFF1F5 = 0x7f050058;
    public static int colorF09814 = 0x7f050059;
    public static int colorF0F7FF = 0x7f05005a;
    public static int colorF2F7FF = 0x7f05005b;
    public static int colorF3C87B = 0x7f05005c;
    public static int colorF48A38 = 0x7f05005d;
    public static int colorF7F9FF = 0x7f05005e;
    public static int colorF8F8F8 = 0x7f05005f;
    public static int colorFA4C79 = 0x7f050060;
    public static int colorFAFAFA = 0x7f050061;
    public static int colorFAFCFF = 0x7f050062;
    public static int colorFBE8C3 = 0x7f050063;
    public static int colorFDD877 = 0x7f050064;
    public static int colorFF1010 = 0x7f050065;
    public static int colorFF2423 = 0x7f050066;
    public static int colorFF8B54 = 0x7f050067;
    public static int colorFFA1A1 = 0x7f050068;
    public static int colorFFA48D = 0x7f050069;
    public static int colorFFFFFF = 0x7f05006a;
    public static int gray_727176 = 0x7f050099;
    public static int gray_EDEEF0 = 0x7f05009a;
    public static int gray_f2f2f2 = 0x7f05009b;
    /**
     * white is 0x7f050329, far above colorFFFFFF at 0x7f05006a. Callers depend only on each value
     * being unique within this class, not on the values being contiguous.
     */
    public static int white = 0x7f050329;

    /**
     * The private constructor prevents instances; every member is a static field.
     */
    private R$color() {}
}
