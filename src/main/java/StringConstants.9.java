class StringConstants {
  private static String textE = "";
  private static String textF = "";
  private static String textG = "";
  private static String textH = "";
  private static String textI = "";
  private static String textJ = "";
  private static String textK = "";
  private static String textL = "";
  private static String textM = "";
  private static String textN = "";
  private static String textO = "";
  private static String textP = "";
  private static String textQ = "";
  private static String textR = "";
  private static String textS = "";
  private static String textT = "";
  private static String textU = "";
  private static String textV = "";
  private static String textW = "";
  private static String textX = "";
  private static String textY = "";
  private static String textZ = "";
  private static String textOne = "";
  private static String textA = "";
}
