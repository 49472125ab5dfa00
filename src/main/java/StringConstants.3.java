class StringConstants
{

    private static String textValue01 = "";
    private static String textValue02 = "";
    private static String textValue03 = "";
    private static String textValue04 = "";
    private static String textValue05 = "";
    private static String textValue06 = "";
    private static String textValue07 = "";
    private static String textValue08 = "";
    private static String textValue09 = "";
    private static String textValue10 = "";
    
    private static String textValue11 = "";
    private static String textValue12 = "";
    private static String textValue13 = "";
    private static String textValue14 = "";
    private static String textValue15 = "";
    private static String textValue16 = "";
    private static String textValue17 = "";
    private static String textValue18 = "";
    private static String textValue19 = "";
    private static String textValue20 = "";
    
    private static String textValue21 = "";
    private static String textValue22 = "";
    private static String textValue23 = "";
    private static String textValue24 = "";
    
}
