class StringConstants {
    private static String label = "";
    private static int cursor;
    private static String[] patterns;
    private static String title = "";
    private static String caption = "";
    private static String message = "";
    private static String hint = "";
    private static String prefix = "";
    private static String suffix = "";
    private static String header = "";
    private static String footer = "";
    private static String summary = "";
    private static String detail = "";
    private static String note = "";
    private static String tag = "";
    private static String key = "";
    private static String value = "";

    private static String source = "";
    private static String target = "";
    private static String result = "";
    private static String error = "";
    private static String status = "";
    private static String output = "";
    private static String input = "";
    private static String category = "";
    private static String description = "";
    private static String version = "";
}
