class StringConstants {
  private static String unusedText01="";
  private static String unusedText02="";
  private static String unusedText03="";
  private static String unusedText04="";
  private static String unusedText05="";
  private static String unusedText06="";
  private static String unusedText07="";
  private static String unusedText08="";
  private static String unusedText09="";
  private static String unusedText10="";
  private static String unusedText11="";
  private static String unusedText12="";
  private static String unusedText13="";
  private static String unusedText14="";
  private static String unusedText15="";
  private static String unusedText16="";
  private static String unusedText17="";
  private static String unusedText18="";
  private static String unusedText19="";
  private static String unusedText20="";
  private static String unusedText21="";
  private static String unusedText22="";
  private static String unusedText23="";
  private static String unusedText24="";
}
