class StringConstants {
	//strings
	private static String firstValue = "";
	private static String secondValue = "";
	private static String thirdValue = "";
	private static String fourthValue = "";

			private static String fifthValue = "";
	private static String sixthValue = "";
	private static String seventhValue = "";
	private static String eighthValue = "";
	private static String ninthValue = "";
	private static String tenthValue = "";
	private static String eleventhValue = "";
	private static String twelfthValue = "";
	private static String thirteenthValue = "";
	private static String fourteenthValue = "";
	private static String fifteenthValue = "";
	private static String sixteenthValue = "";
	private static String seventeenthValue = "";
	private static String eighteenthValue = "";
	private static String nineteenthValue = "";
	private static String twentiethValue = "";
	private static String twentyFirstValue = "";
	private static String twentySecondValue = "";
	private static String twentyThirdValue = "";
	private static String twentyFourthValue = "";
}
