// Shared string values; each starts empty and is set elsewhere in the class.
class StringConstants {

	private static String textG2 = "";
	private static String textH2 = "";
	private static String textI2 = "";
	private static String textJ2 = "";
	private static String textK2 = "";
	private static String textL2 = "";
	private static String textM2 = "";
	private static String textN2 = "";
	private static String textO2 = "";
	private static String textP2 = "";
	private static String textQ2 = "";
	private static String textR2 = "";
	private static String textS2 = "";
	private static String textT2 = "";
	private static String textU2 = "";
	private static String textV2 = "";
	private static String textW2 = "";
	private static String textX2 = "";
	private static String textY2 = "";
	private static String textZ2 = "";
	private static String textAA = "";
	private static String textBB = "";
	private static String textCC = "";
	private static String textDD = "";

}
