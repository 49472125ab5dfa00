class StringConstants
{

    private static String blankTextB = "";
    private static String blankTextC = "";
    private static String blankTextD = "";
    private static String blankTextE = "";
    private static String blankTextF = "";
    private static String blankTextG = "";
    private static String blankTextH = "";
    private static String blankTextI = "";
    private static String blankTextJ = "";
    private static String blankTextK = "";
    private static String blankTextL = "";
    private static String blankTextM = "";
    private static String blankTextN = "";
    private static String blankTextO = "";
    private static String blankTextP = "";
    private static String blankTextQ = "";
    private static String blankTextR = "";
    private static String blankTextS = "";
    private static String blankTextT = "";
    private static String blankTextU = "";
    private static String blankTextV = "";
    private static String blankTextW = "";
    private static String blankTextX = "";
    private static String blankTextY = "";

}
