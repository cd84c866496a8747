/*
 * Holds XML resource IDs, which Resources.getXml opens by value.
 */
package com.tortatia.aithesiter;

public final class R$xml {
    public static int backup_rules = 0x7f120000;
    public static int data_extraction_rules = 0x7f120001;
    public static int filepaths = 0x7f120002;

    private R$xml() {}
}
