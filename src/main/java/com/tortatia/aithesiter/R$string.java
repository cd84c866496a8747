/*
 * Names the int IDs of string resources, which getString or TextView.setText(int) turn into text
 * for the current locale. Passing the ID through String.valueOf into setText would instead show
 * the number itself.
 */
package com.tortatia.aithesiter;

public final class R$string {
    public static int app_name = 0x7f0f001c;
    public static int beian = 0x7f0f001f;
    public static int errcode_cancel = 0x7f0f003a;
    public static int errcode_deny = 0x7f0f003b;
    public static int errcode_success = 0x7f0f003c;
    public static int errcode_unknown = 0x7f0f003d;
    public static int errcode_unsupported = 0x7f0f003e;
    public static int home_tab1 = 0x7f0f0045;
    public static int home_tab2 = 0x7f0f0046;
    public static int home_tab3 = 0x7f0f0047;
    public static int home_tab4 = 0x7f0f0048;
    public static int home_title = 0x7f0f0049;
    public static int wechat_not_install = 0x7f0f00cc;

    private R$string() {}
}
