class StringConstants {

	private static String textSlotPb = "";
	private static String textSlotQb = "";
	private static String textSlotRb = "";
	private static String textSlotSb = "";
	private static String textSlotTb = "";
	private static String textSlotUnderscore = "";
	
	private static String textSlotA = "";
	private static String textSlotB = "";
	private static String textSlotC = "";
	private static String textSlotD = "";
	private static String textSlotE = "";
	private static String textSlotF = "";
	private static String textSlotG = "";
	private static String textSlotH = "";
	private static String textSlotI = "";
	private static String textSlotJ = "";
	private static String textSlotK = "";
	private static String textSlotL = "";
	private static String textSlotM = "";
	private static String textSlotN = "";
	private static String textSlotO = "";
	private static String textSlotP = "";
	private static String textSlotQ = "";
	private static String textSlotR = "";
	

}
