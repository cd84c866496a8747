/*
 * Holds style and theme IDs, which setTheme, or a dialog constructor that takes a theme ID,
 * applies by value.
 */
package com.tortatia.aithesiter;

public final class R$style {
    public static int AppBaseTheme = 0x7f10000c;
    public static int DialogTipTheme = 0x7f100124;
    public static int mainBottomImageStyle = 0x7f100466;
    public static int mainBottomTextStyle = 0x7f100467;

    private R$style() {}
}
