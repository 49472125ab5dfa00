class StringConstants {
    private static String textSlot01 = "";
    private static String textSlot02 = "";
    private static String textSlot03 = "";
    private static String textSlot04 = "";
    private static String textSlot05 = "";
    private static String textSlot06 = "";
    private static String textSlot07 = "";
    private static String textSlot08 = "";
    private static String textSlot09 = "";
    private static String textSlot10 = "";
    private static String textSlot11 = "";
    private static String textSlot12 = "";
    private static String textSlot13 = "";
    private static String textSlot14 = "";
    private static String textSlot15 = "";
    private static String textSlot16 = "";
    private static String textSlot17 = "";
    private static String textSlot18 = "";
    private static String textSlot19 = "";
    private static String textSlot20 = "";
    private static String textSlot21 = "";
    private static String textSlot22 = "";
    private static String textSlot23 = "";
    private static String textSlot24 = "";
}
