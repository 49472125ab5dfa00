// Holds the game's encoded text constants and the grid pattern helpers that use them.
class StringConstants {
    private static String extraText = "";
    /**
     * Maps characters to tile ids: the character at position n stands for tile id n. parseGrid
     * turns characters into ids with indexOf, and tilesToString turns ids back into characters
     * with charAt. The two stay inverse only while no character appears twice in this alphabet.
     * With a repeated character, indexOf returns the first position, so a tile whose id is the
     * later position would not survive a write-then-read round trip.
     */
    private static String tileAlphabet = "";
    /**
     * Each pattern string is read by parseGrid one character per grid cell, in row-major order. So
     * each must hold at least row*column characters for the dimensions the caller passes, and each
     * character should occur in tileAlphabet. The static block replaces the value written here
     * with its decoded text, so code reading these fields after class initialisation sees only the
     * decoded form.
     */
    private static String pattern1 = "";
    private static String pattern2 = "";
    private static String pattern3 = "";
    private static String pattern4 = "";
    private static String pattern5 = "";
    private static String pattern6 = "";
    private static String pattern7 = "";
    private static String pattern8 = "";
    private static String pattern9 = "";
    private static String pattern10 = "";
    private static String pattern11 = "";
    private static String pattern12 = "";
    private static String pattern13 = "";

    private static String pattern14 = "";
    private static String pattern15 = "";
    private static String pattern16 = "";
    private static String pattern17 = "";
    private static String pattern18 = "";
    private static String pattern19 = "";
    private static String pattern20 = "";
    private static String pattern21 = "";
    private static String pattern22 = "";
    private static String pattern23 = "";


	private static String		pattern24						= "";

	private static String		pattern25						= "";
	private static String		pattern26						= "";

	private static String		pattern27						= "";
	private static String		pattern28						= "";
	private static String		pattern29						= "";
	private static String		pattern30						= "";
	private static String		pattern31						= "";
	private static String		pattern32						= "";
	private static String		pattern33						= "";
	private static String		pattern34						= "";
	private static String		pattern35						= "";
	private static String		pattern36						= "";
	private static String		pattern37						= "";
	private static String		pattern38						= "";
	private static String		pattern39						= "";
	private static String		pattern40						= "";
	private static String		pattern41						= "";

	private static String		pattern42						= "";
	private static String		pattern43						= "";
	private static String		pattern44						= "";
	private static String		pattern45						= "";
	private static String		pattern46						= "";
	private static String		pattern47						= "";



    private static String pattern48 = "";
    private static String pattern49 = "";
    private static String pattern50 = "";
    private static String pattern51 = "";
    private static String pattern52 = "";
    private static String pattern53 = "";
    private static String pattern54 = "";
    private static String pattern55 = "";
    private static String pattern56 = "";
    private static String pattern57 = "";
    
    private static String pattern58 = "";
    private static String pattern59 = "";
    private static String pattern60 = "";
    private static String pattern61 = "";
    private static String pattern62 = "";
    private static String pattern63 = "";
    private static String pattern64 = "";
    private static String pattern65 = "";
    private static String pattern66 = "";
    private static String pattern67 = "";
    
    private static String pattern68 = "";
    private static String pattern69 = "";
    private static String pattern70 = "";
    private static String pattern71 = "";
    

    private static String pattern72 = "";
    private static String pattern73 = "";
    private static String pattern74 = "";
    private static String pattern75 = "";
    private static String pattern76 = "";
    private static String pattern77 = "";
    private static String pattern78 = "";
    private static String pattern79 = "";
    private static String pattern80 = "";
    private static String pattern81 = "";
    private static String pattern82 = "";
    private static String pattern83 = "";
    private static String pattern84 = "";
    private static String pattern85 = "";
    private static String pattern86 = "";
    private static String pattern87 = "";
    private static String pattern88 = "";
    private static String pattern89 = "";
    private static String pattern90 = "";
    private static String pattern91 = "";
    private static String pattern92 = "";
    private static String pattern93 = "";
    private static String pattern94 = "";
    private static String pattern95 = "";


	private static String pattern96 = "";
	private static String pattern97 = "";
	private static String pattern98 = "";
	private static String pattern99 = "";
	private static String pattern100 = "";
	private static String pattern101 = "";
	
	private static String pattern102 = "";
	private static String pattern103 = "";
	private static String pattern104 = "";
	private static String pattern105 = "";
	private static String pattern106 = "";
	private static String pattern107 = "";
	private static String pattern108 = "";
	private static String pattern109 = "";
	private static String pattern110 = "";
	private static String pattern111 = "";
	private static String pattern112 = "";
	private static String pattern113 = "";
	private static String pattern114 = "";
	private static String pattern115 = "";
	private static String pattern116 = "";
	private static String pattern117 = "";
	private static String pattern118 = "";
	private static String pattern119 = "";
	


	private static String pattern120 = "";
	private static String pattern121 = "";
	private static String pattern122 = "";
	private static String pattern123 = "";

			private static String pattern124 = "";
	private static String pattern125 = "";
	private static String pattern126 = "";
	private static String pattern127 = "";
	private static String pattern128 = "";
	private static String pattern129 = "";
	private static String pattern130 = "";
	private static String pattern131 = "";
	private static String pattern132 = "";
	private static String pattern133 = "";
	private static String pattern134 = "";
	private static String pattern135 = "";
	private static String pattern136 = "";
	private static String pattern137 = "";
	private static String pattern138 = "";
	private static String pattern139 = "";
	private static String pattern140 = "";
	private static String pattern141 = "";
	private static String pattern142 = "";
	private static String pattern143 = "";

  private static String pattern144="";
  private static String pattern145="";
  private static String pattern146="";
  private static String pattern147="";
  private static String pattern148="";
  private static String pattern149="";
  private static String pattern150="";
  private static String pattern151="";
  private static String pattern152="";
  private static String pattern153="";
  private static String pattern154="";
  private static String pattern155="";
  private static String pattern156="";
  private static String pattern157="";
  private static String pattern158="";
  private static String pattern159="";
  private static String pattern160="";
  private static String pattern161="";
  private static String pattern162="";
  private static String pattern163="";
  private static String pattern164="";
  private static String pattern165="";
  private static String pattern166="";
  private static String pattern167="";


	private static String pattern168 = "";
	private static String pattern169 = "";
	private static String pattern170 = "";
	private static String pattern171 = "";
	private static String pattern172 = "";
	private static String pattern173 = "";
	private static String pattern174 = "";
	private static String pattern175 = "";
	private static String pattern176 = "";
	private static String pattern177 = "";
	private static String pattern178 = "";
	private static String pattern179 = "";
	private static String pattern180 = "";
	private static String pattern181 = "";
	private static String pattern182 = "";
	private static String pattern183 = "";
	private static String pattern184 = "";
	private static String pattern185 = "";
	private static String pattern186 = "";
	private static String pattern187 = "";
	private static String pattern188 = "";
	private static String pattern189 = "";
	private static String pattern190 = "";
	private static String pattern191 = "";


  private static String pattern192 = "";
  private static String pattern193 = "";
  private static String pattern194 = "";
  private static String pattern195 = "";
  private static String pattern196 = "";
  private static String pattern197 = "";
  private static String pattern198 = "";
  private static String pattern199 = "";
  private static String pattern200 = "";
  private static String pattern201 = "";
  private static String pattern202 = "";
  private static String pattern203 = "";
  private static String pattern204 = "";
  private static String pattern205 = "";
  private static String pattern206 = "";
  private static String pattern207 = "";
  private static String pattern208 = "";
  private static String pattern209 = "";
  private static String pattern210 = "";
  private static String pattern211 = "";
  private static String pattern212 = "";
  private static String pattern213 = "";
  private static String pattern214 = "";
  private static String pattern215 = "";


    private static String pattern216 = "";
    private static String pattern217 = "";
    private static String pattern218 = "";
    private static String pattern219 = "";
    private static String pattern220 = "";
    private static String pattern221 = "";
    private static String pattern222 = "";
    private static String pattern223 = "";
    private static String pattern224 = "";
    private static String pattern225 = "";
    private static String pattern226 = "";
    private static String pattern227 = "";
    private static String pattern228 = "";
    private static String pattern229 = "";
    private static String pattern230 = "";
    private static String pattern231 = "";
    private static String pattern232 = "";
    private static String pattern233 = "";
    private static String pattern234 = "";
    private static String pattern235 = "";
    private static String pattern236 = "";
    private static String pattern237 = "";
    private static String pattern238 = "";
    private static String pattern239 = "";

    /**
     * The order of this array fixes what each cursor value selects: entry k is parsed for cursor
     * values 4k through 4k+3. Reordering, inserting or removing entries therefore changes which
     * grid and variant a given cursor value yields. It is filled only at the end of the static
     * block.
     */
    private static String[] patterns;
    private static String pattern240 = "";
    private static String pattern241 = "";
    private static String pattern242 = "";
    private static String pattern243 = "";
    private static String pattern244 = "";
    private static String pattern245 = "";
    private static String pattern246 = "";
    private static String pattern247 = "";
    private static String pattern248 = "";
    private static String pattern249 = "";
    private static String pattern250 = "";

    /**
     * Position in the single sequence of patterns.length*4 variants, with -1 meaning no position
     * has been chosen yet. It is shared by every caller and advanced on each call to rotatedGrid,
     * so consecutive calls return consecutive variants no matter who made the previous call.
     */
    private static int cursor;

    static {
        // Runs once, when the class is initialised. By then the field initializers above have
        // already run, because they come before this block in the source and static initialisers
        // execute in textual order. Each field is overwritten with its decoded value. XOR with the
        // same value undoes itself, so decoding a field a second time would mask it again: every
        // field must pass through decodeString exactly once.
        extraText = decodeString(extraText);
        tileAlphabet = decodeString(tileAlphabet);

        // Adding a pattern needs three matching edits: a field, a decode line here, and an entry
        // in the array below. A field left out of this list would reach the array in masked form
        // and parse into -1 cells wherever its characters miss tileAlphabet.
        pattern1 = decodeString(pattern1);
        pattern2 = decodeString(pattern2);
        pattern3 = decodeString(pattern3);
        pattern4 = decodeString(pattern4);
        pattern5 = decodeString(pattern5);
        pattern6 = decodeString(pattern6);
        pattern7 = decodeString(pattern7);
        pattern8 = decodeString(pattern8);
        pattern9 = decodeString(pattern9);
        pattern10 = decodeString(pattern10);

        pattern11 = decodeString(pattern11);
        pattern12 = decodeString(pattern12);
        pattern13 = decodeString(pattern13);
        pattern14 = decodeString(pattern14);
        pattern15 = decodeString(pattern15);
        pattern16 = decodeString(pattern16);
        pattern17 = decodeString(pattern17);
        pattern18 = decodeString(pattern18);
        pattern19 = decodeString(pattern19);
        pattern20 = decodeString(pattern20);

        pattern21 = decodeString(pattern21);
        pattern22 = decodeString(pattern22);
        pattern23 = decodeString(pattern23);
        pattern24 = decodeString(pattern24);
        pattern25 = decodeString(pattern25);
        pattern26 = decodeString(pattern26);
        pattern27 = decodeString(pattern27);
        pattern28 = decodeString(pattern28);
        pattern29 = decodeString(pattern29);
        pattern30 = decodeString(pattern30);

        pattern31 = decodeString(pattern31);
        pattern32 = decodeString(pattern32);
        pattern33 = decodeString(pattern33);
        pattern34 = decodeString(pattern34);
        pattern35 = decodeString(pattern35);
        pattern36 = decodeString(pattern36);
        pattern37 = decodeString(pattern37);
        pattern38 = decodeString(pattern38);
        pattern39 = decodeString(pattern39);
        pattern40 = decodeString(pattern40);

        pattern41 = decodeString(pattern41);
        pattern42 = decodeString(pattern42);
        pattern43 = decodeString(pattern43);
        pattern44 = decodeString(pattern44);
        pattern45 = decodeString(pattern45);
        pattern46 = decodeString(pattern46);
        pattern47 = decodeString(pattern47);
        pattern48 = decodeString(pattern48);
        pattern49 = decodeString(pattern49);
        pattern50 = decodeString(pattern50);

        pattern51 = decodeString(pattern51);
        pattern52 = decodeString(pattern52);
        pattern53 = decodeString(pattern53);
        pattern54 = decodeString(pattern54);
        pattern55 = decodeString(pattern55);
        pattern56 = decodeString(pattern56);
        pattern57 = decodeString(pattern57);
        pattern58 = decodeString(pattern58);
        pattern59 = decodeString(pattern59);
        pattern60 = decodeString(pattern60);

        pattern61 = decodeString(pattern61);
        pattern62 = decodeString(pattern62);
        pattern63 = decodeString(pattern63);
        pattern64 = decodeString(pattern64);
        pattern65 = decodeString(pattern65);
        pattern66 = decodeString(pattern66);
        pattern67 = decodeString(pattern67);
        pattern68 = decodeString(pattern68);
        pattern69 = decodeString(pattern69);
        pattern70 = decodeString(pattern70);

        pattern71 = decodeString(pattern71);
        pattern72 = decodeString(pattern72);
        pattern73 = decodeString(pattern73);
        pattern74 = decodeString(pattern74);
        pattern75 = decodeString(pattern75);
        pattern76 = decodeString(pattern76);
        pattern77 = decodeString(pattern77);
        pattern78 = decodeString(pattern78);
        pattern79 = decodeString(pattern79);
        pattern80 = decodeString(pattern80);

        pattern81 = decodeString(pattern81);
        pattern82 = decodeString(pattern82);
        pattern83 = decodeString(pattern83);
        pattern84 = decodeString(pattern84);
        pattern85 = decodeString(pattern85);
        pattern86 = decodeString(pattern86);
        pattern87 = decodeString(pattern87);
        pattern88 = decodeString(pattern88);
        pattern89 = decodeString(pattern89);
        pattern90 = decodeString(pattern90);

        pattern91 = decodeString(pattern91);
        pattern92 = decodeString(pattern92);
        pattern93 = decodeString(pattern93);
        pattern94 = decodeString(pattern94);
        pattern95 = decodeString(pattern95);
        pattern96 = decodeString(pattern96);
        pattern97 = decodeString(pattern97);
        pattern98 = decodeString(pattern98);
        pattern99 = decodeString(pattern99);
        pattern100 = decodeString(pattern100);

        pattern101 = decodeString(pattern101);
        pattern102 = decodeString(pattern102);
        pattern103 = decodeString(pattern103);
        pattern104 = decodeString(pattern104);
        pattern105 = decodeString(pattern105);
        pattern106 = decodeString(pattern106);
        pattern107 = decodeString(pattern107);
        pattern108 = decodeString(pattern108);
        pattern109 = decodeString(pattern109);
        pattern110 = decodeString(pattern110);

        pattern111 = decodeString(pattern111);
        pattern112 = decodeString(pattern112);
        pattern113 = decodeString(pattern113);
        pattern114 = decodeString(pattern114);
        pattern115 = decodeString(pattern115);
        pattern116 = decodeString(pattern116);
        pattern117 = decodeString(pattern117);
        pattern118 = decodeString(pattern118);
        pattern119 = decodeString(pattern119);
        pattern120 = decodeString(pattern120);

        pattern121 = decodeString(pattern121);
        pattern122 = decodeString(pattern122);
        pattern123 = decodeString(pattern123);
        pattern124 = decodeString(pattern124);
        pattern125 = decodeString(pattern125);
        pattern126 = decodeString(pattern126);
        pattern127 = decodeString(pattern127);
        pattern128 = decodeString(pattern128);
        pattern129 = decodeString(pattern129);
        pattern130 = decodeString(pattern130);

        pattern131 = decodeString(pattern131);
        pattern132 = decodeString(pattern132);
        pattern133 = decodeString(pattern133);
        pattern134 = decodeString(pattern134);
        pattern135 = decodeString(pattern135);
        pattern136 = decodeString(pattern136);
        pattern137 = decodeString(pattern137);
        pattern138 = decodeString(pattern138);
        pattern139 = decodeString(pattern139);
        pattern140 = decodeString(pattern140);

        pattern141 = decodeString(pattern141);
        pattern142 = decodeString(pattern142);
        pattern143 = decodeString(pattern143);
        pattern144 = decodeString(pattern144);
        pattern145 = decodeString(pattern145);
        pattern146 = decodeString(pattern146);
        pattern147 = decodeString(pattern147);
        pattern148 = decodeString(pattern148);
        pattern149 = decodeString(pattern149);
        pattern150 = decodeString(pattern150);

        pattern151 = decodeString(pattern151);
        pattern152 = decodeString(pattern152);
        pattern153 = decodeString(pattern153);
        pattern154 = decodeString(pattern154);
        pattern155 = decodeString(pattern155);
        pattern156 = decodeString(pattern156);
        pattern157 = decodeString(pattern157);
        pattern158 = decodeString(pattern158);
        pattern159 = decodeString(pattern159);
        pattern160 = decodeString(pattern160);

        pattern161 = decodeString(pattern161);
        pattern162 = decodeString(pattern162);
        pattern163 = decodeString(pattern163);
        pattern164 = decodeString(pattern164);
        pattern165 = decodeString(pattern165);
        pattern166 = decodeString(pattern166);
        pattern167 = decodeString(pattern167);
        pattern168 = decodeString(pattern168);
        pattern169 = decodeString(pattern169);
        pattern170 = decodeString(pattern170);

        pattern171 = decodeString(pattern171);
        pattern172 = decodeString(pattern172);
        pattern173 = decodeString(pattern173);
        pattern174 = decodeString(pattern174);
        pattern175 = decodeString(pattern175);
        pattern176 = decodeString(pattern176);
        pattern177 = decodeString(pattern177);
        pattern178 = decodeString(pattern178);
        pattern179 = decodeString(pattern179);
        pattern180 = decodeString(pattern180);

        pattern181 = decodeString(pattern181);
        pattern182 = decodeString(pattern182);
        pattern183 = decodeString(pattern183);
        pattern184 = decodeString(pattern184);
        pattern185 = decodeString(pattern185);
        pattern186 = decodeString(pattern186);
        pattern187 = decodeString(pattern187);
        pattern188 = decodeString(pattern188);
        pattern189 = decodeString(pattern189);
        pattern190 = decodeString(pattern190);

        pattern191 = decodeString(pattern191);
        pattern192 = decodeString(pattern192);
        pattern193 = decodeString(pattern193);
        pattern194 = decodeString(pattern194);
        pattern195 = decodeString(pattern195);
        pattern196 = decodeString(pattern196);
        pattern197 = decodeString(pattern197);
        pattern198 = decodeString(pattern198);
        pattern199 = decodeString(pattern199);
        pattern200 = decodeString(pattern200);

        pattern201 = decodeString(pattern201);
        pattern202 = decodeString(pattern202);
        pattern203 = decodeString(pattern203);
        pattern204 = decodeString(pattern204);
        pattern205 = decodeString(pattern205);
        pattern206 = decodeString(pattern206);
        pattern207 = decodeString(pattern207);
        pattern208 = decodeString(pattern208);
        pattern209 = decodeString(pattern209);
        pattern210 = decodeString(pattern210);

        pattern211 = decodeString(pattern211);
        pattern212 = decodeString(pattern212);
        pattern213 = decodeString(pattern213);
        pattern214 = decodeString(pattern214);
        pattern215 = decodeString(pattern215);
        pattern216 = decodeString(pattern216);
        pattern217 = decodeString(pattern217);
        pattern218 = decodeString(pattern218);
        pattern219 = decodeString(pattern219);
        pattern220 = decodeString(pattern220);

        pattern221 = decodeString(pattern221);
        pattern222 = decodeString(pattern222);
        pattern223 = decodeString(pattern223);
        pattern224 = decodeString(pattern224);
        pattern225 = decodeString(pattern225);
        pattern226 = decodeString(pattern226);
        pattern227 = decodeString(pattern227);
        pattern228 = decodeString(pattern228);
        pattern229 = decodeString(pattern229);
        pattern230 = decodeString(pattern230);

        pattern231 = decodeString(pattern231);
        pattern232 = decodeString(pattern232);
        pattern233 = decodeString(pattern233);
        pattern234 = decodeString(pattern234);
        pattern235 = decodeString(pattern235);
        pattern236 = decodeString(pattern236);
        pattern237 = decodeString(pattern237);
        pattern238 = decodeString(pattern238);
        pattern239 = decodeString(pattern239);

        pattern240 = decodeString(pattern240);
        pattern241 = decodeString(pattern241);
        pattern242 = decodeString(pattern242);
        pattern243 = decodeString(pattern243);

        pattern244 = decodeString(pattern244);
        pattern245 = decodeString(pattern245);
        pattern246 = decodeString(pattern246);
        pattern247 = decodeString(pattern247);

        pattern248 = decodeString(pattern248);
        pattern249 = decodeString(pattern249);
        pattern250 = decodeString(pattern250);

        // Sets the sentinel so that the first rotatedGrid call chooses a random start rather than
        // stepping from a fixed one.
        cursor = -1;

        // Built after every decode line so the array holds references to the decoded strings. If
        // this statement were moved above the decoding, the array would keep the masked strings,
        // because reassigning a field later does not change an array element that already holds
        // the old reference. The array lists 250 entries, so the variant cycle in rotatedGrid is
        // 1000 long.
        patterns = new String[]{pattern1, pattern2, pattern3, pattern4, pattern5, pattern6, pattern7,
                                pattern8, pattern9, pattern10, pattern11, pattern12, pattern13, pattern14,
                                pattern15, pattern16, pattern17, pattern18, pattern19, pattern20, pattern21,
                                pattern22, pattern23, pattern24, pattern25, pattern26, pattern27, pattern28,
                                pattern29, pattern30, pattern31, pattern32, pattern33, pattern34, pattern35,
                                pattern36, pattern37, pattern38, pattern39, pattern40, pattern41, pattern42,
                                pattern43, pattern44, pattern45, pattern46, pattern47, pattern48, pattern49,
                                pattern50, pattern51, pattern52, pattern53, pattern54, pattern55, pattern56,
                                pattern57, pattern58, pattern59, pattern60, pattern61, pattern62, pattern63,
                                pattern64, pattern65, pattern66, pattern67, pattern68, pattern69, pattern70,
                                pattern71, pattern72, pattern73, pattern74, pattern75, pattern76, pattern77,
                                pattern78, pattern79, pattern80, pattern81, pattern82, pattern83, pattern84,
                                pattern85, pattern86, pattern87, pattern88, pattern89, pattern90, pattern91,
                                pattern92, pattern93, pattern94, pattern95, pattern96, pattern97, pattern98,
                                pattern99, pattern100, pattern101, pattern102, pattern103, pattern104,
                                pattern105, pattern106, pattern107, pattern108, pattern109, pattern110,
                                pattern111, pattern112, pattern113, pattern114, pattern115, pattern116,
                                pattern117, pattern118, pattern119, pattern120, pattern121, pattern122,
                                pattern123, pattern124, pattern125, pattern126, pattern127, pattern128,
                                pattern129, pattern130, pattern131, pattern132, pattern133, pattern134,
                                pattern135, pattern136, pattern137, pattern138, pattern139, pattern140,
                                pattern141, pattern142, pattern143, pattern144, pattern145, pattern146,
                                pattern147, pattern148, pattern149, pattern150, pattern151, pattern152,
                                pattern153, pattern154, pattern155, pattern156, pattern157, pattern158,
                                pattern159, pattern160, pattern161, pattern162, pattern163, pattern164,
                                pattern165, pattern166, pattern167, pattern168, pattern169, pattern170,
                                pattern171, pattern172, pattern173, pattern174, pattern175, pattern176,
                                pattern177, pattern178, pattern179, pattern180, pattern181, pattern182,
                                pattern183, pattern184, pattern185, pattern186, pattern187, pattern188,
                                pattern189, pattern190, pattern191, pattern192, pattern193, pattern194,
                                pattern195, pattern196, pattern197, pattern198, pattern199, pattern200,
                                pattern201, pattern202, pattern203, pattern204, pattern205, pattern206,
                                pattern207, pattern208, pattern209, pattern210, pattern211, pattern212,
                                pattern213, pattern214, pattern215, pattern216, pattern217, pattern218,
                                pattern219, pattern220, pattern221, pattern222, pattern223, pattern224,
                                pattern225, pattern226, pattern227, pattern228, pattern229, pattern230,
                                pattern231, pattern232, pattern233, pattern234, pattern235, pattern236,
                                pattern237, pattern238, pattern239,
                                pattern240, pattern241, pattern242, pattern243, pattern244, pattern245,
                                pattern246, pattern247, pattern248, pattern249, pattern250};
    }

    // Steps through every pattern in each of its four flip variants, starting at a random point.
    public static int[][] rotatedGrid(int row, int column) {
        // The first call seeds the position randomly, and each later call steps to the next
        // variant. Example: with 250 patterns the cycle length is 1000, so cursor 998 becomes 999
        // and then wraps to 0.
        if (cursor == -1) {
            // SeededRandom.nextIndex receives the total number of variants as its argument. The
            // later modulo keeps cursor within 0 to patterns.length*4-1 as long as this starting
            // value is not negative.
            cursor = SeededRandom.nextIndex(patterns.length * 4);
        } else {
            cursor = (cursor + 1) % (patterns.length * 4);
        }

        // Integer division picks the pattern and the remainder picks the variant. Example: cursor
        // 9 parses patterns[2], which is pattern3, and 9 % 4 = 1 selects the vertical flip. The
        // four cursor values 8 to 11 therefore give pattern3 plain, flipped vertically, flipped
        // horizontally, and flipped both ways.
        int[][] pattern = parseGrid(patterns[cursor / 4], row, column);

        // The flips work on the freshly parsed array, so they never alter the stored pattern
        // strings. The next call that lands on the same pattern starts again from its unflipped
        // text.
        switch (cursor % 4) {
            case 1: // vertical flip
                flipVertical(pattern, row, column);
                break;
            case 2: // horizontal flip
                flipHorizontal(pattern, row, column);
                break;
            // Applying both flips mirrors the grid on both axes, the same as turning it half a
            // turn. Each flip moves cells along only one axis, so the order in which the two run
            // makes no difference to the result.
            case 3:
                flipHorizontal(pattern, row, column);
                flipVertical(pattern, row, column);
                break;
            // Remainder 0 returns the pattern exactly as stored.
            default:
        }

        // The caller gets a (row+2) by (column+2) array: the pattern occupies indices 1..row and
        // 1..column, and the surrounding border is left at 0 by every variant.
        return pattern;
    }

    /**
     * Reverses the order of rows 1..row inside each column 1..column, in place. The border rows 0
     * and row+1 are never touched. index1 moves down from the top while i moves up from the
     * bottom, and the loop stops after row/2 swaps. Example: row=5 swaps rows 1↔5 and 2↔4 and
     * leaves the middle row 3 where it is; row=4 swaps 1↔4 and 2↔3.
     */
    private static void flipVertical(int[][] pattern, int row, int column) {
        int temp;
        int index1;

        for (int j = 1; j < column + 1; j++) {
            index1 = 1;

            // The loop condition checks index1, not i; i is only the mirror partner, always equal
            // to row+1-index1. With row=1 the condition fails at once and nothing moves.
            for (int i = row; index1 < (row / 2 + 1); i--) {
                temp = pattern[index1][j];
                pattern[index1][j] = pattern[i][j];
                pattern[i][j] = temp;
                index1++;
            }
        }
    }

    /**
     * Reverses the order of columns 1..column inside each row 1..row, in place, leaving border
     * columns 0 and column+1 alone. It uses the same two-index scheme as flipVertical. Example:
     * column=3 swaps 1↔3 and leaves column 2; column=2 swaps 1↔2 only.
     */
    private static void flipHorizontal(int[][] pattern, int row, int column) {
        int temp;
        int index1;

        for (int i = 1; i < row + 1; i++) {
            index1 = 1;

            // As in flipVertical, index1 alone ends the loop after column/2 swaps, and j tracks
            // the partner column+1-index1.
            for (int j = column; index1 < (column / 2 + 1); j--) {
                temp = pattern[i][index1];
                pattern[i][index1] = pattern[i][j];
                pattern[i][j] = temp;
                index1++;
            }
        }
    }

    /**
     * Does the reverse of parseGrid: it walks cells 1..row and 1..column in row-major order and
     * appends the tileAlphabet character at each tile's id. The result is row*column characters
     * long. Row 0, column 0 and the far borders are never read. A tile id outside the alphabet's
     * range makes charAt throw StringIndexOutOfBoundsException.
     */
    public static String tilesToString(Tile[][] grid, int row, int column) {
        StringBuffer tilesString = new StringBuffer();

        for (int i = 1; (i < row + 1); i++) {
            for (int k = 1; k < (column + 1); k++) {
                // Rows are visited in the same order parseGrid fills them, so feeding this output
                // back into parseGrid with the same row and column reproduces the ids, given an
                // alphabet without repeated characters.
                tilesString.append(tileAlphabet.charAt(grid[i][k].id));
            }
        }
        return tilesString.toString();
    }

    /**
     * Converts a pattern string into a tile-id grid with a one-cell border on every side. Cells
     * 1..row by 1..column receive the pattern, and the border keeps Java's default int value 0.
     */
    private static int[][] parseGrid(String grid, int row, int column) {
        int pos = 0;

        // The two extra rows and columns form that border. The flips rely on it staying put,
        // because they only touch indices 1..row and 1..column.
        int[][] newGrid = new int[row + 2][column + 2];

        // pos walks the string in row-major order. Example: with row=2 and column=3, characters 0
        // to 2 fill row 1 and characters 3 to 5 fill row 2.
        for (int i = 1; i < row + 1; i++) {
            for (int j = 1; j < column + 1; j++) {
                // indexOf returns -1 for a character missing from tileAlphabet, so such a cell
                // gets -1 rather than raising an error. A string shorter than row*column makes
                // charAt throw StringIndexOutOfBoundsException, and characters past row*column are
                // ignored.
                newGrid[i][j] = tileAlphabet.indexOf(grid.charAt(pos));
                pos++;
            }
        }
        return newGrid;
    }

    // Constants are stored XOR-masked; this restores their text.
    private static String decodeString(String input) {
        // The XOR is done in int arithmetic and then cast to char, which keeps only the low 16
        // bits. So only the mask's low 16 bits affect the output, and every character maps to
        // exactly one output character.
        int mask = 0xFFFEF72F;
        int len = input.length();
        // The output always has the same length as the input, one character out for each character
        // in.
        char[] cbuf = new char[len];

        // XOR with the same mask twice gives back the original character, so this one routine both
        // masks and unmasks text. That is also why the static block must apply it to each field
        // exactly once.
        for (int i = 0; i < len; i++) {
            cbuf[i] = (char) (input.charAt(i) ^ mask);
        }

        return new String(cbuf);
    }
}
