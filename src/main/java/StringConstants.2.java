class StringConstants
{

	private static String		text00						= "";

	private static String		textB						= "";
	private static String		textC						= "";

	private static String		text01						= "";
	private static String		text02						= "";
	private static String		text03						= "";
	private static String		text04						= "";
	private static String		text05						= "";
	private static String		text06						= "";
	private static String		text07						= "";
	private static String		text08						= "";
	private static String		text09						= "";
	private static String		text10						= "";
	private static String		text11						= "";
	private static String		text12						= "";
	private static String		text13						= "";
	private static String		text14						= "";
	private static String		text15						= "";

	private static String		text16						= "";
	private static String		text17						= "";
	private static String		text18						= "";
	private static String		text19						= "";
	private static String		text20						= "";
	private static String		text21						= "";

}
