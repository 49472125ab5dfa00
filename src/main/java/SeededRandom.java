import java.util.Random;

public class SeededRandom extends Random {
	private static SeededRandom instance;
	
	private static String errorMessage = "";
	static { 
		errorMessage = decrypt(errorMessage);
	}
	
	private SeededRandom() {
		super(SeededRandom.maskWithTime(0x0ffffL));
	}
	
	private SeededRandom(long aSeed) {
		super(aSeed);
	}
	
	private int nextBounded(int bound) {
        if (bound <= 0)
            throw new IllegalArgumentException(errorMessage);

        if ((bound & -bound) == bound)  // i.e., bound is a power of 2
            return (int)((bound * (long)this.next(31)) >> 31);

        int bits, val;
        do {
            bits = this.next(31);
            val = bits % bound;
        } while (bits - val + (bound-1) < 0);
        return val;
    }
	
	private boolean nextBit() {
        return (this.nextInt() & (1 << 15)) != 0;
    }
	
	/** 
	 * Return a random index from 0 up to but not including max. 
	 * @param max maximum integer
	 * @return nextInt(max)
	 */
	public static int nextIndex(int max) {
		return SeededRandom.getInstance().nextBounded(max);
	
	}
	
	/** 
	 * Return a random number from min up to but not including max+1. 
	 * @param min minimum integer
	 * @param max maximum integer
	 * @return random integer between min and max
	 */
	public static int nextIntInRange(int min, int max) {
		return SeededRandom.getInstance().nextBounded(max-min+1) + min;
	
	}
	
	/** 
	 * Return a random boolean value. 
	 * @return randomly true or false
	 */
	public static boolean randomBoolean() {
		return SeededRandom.getInstance().nextBit();
	
	}
	
	/** 
	 * Return the singleton instance, creating it if necessary. 
	 * @return singleton instance
	 */
	public static SeededRandom getInstance() {
		if (instance == null) instance = new SeededRandom();
		return instance;
	}
	
	/** 
	 * Return the singleton instance, creating it with the given seed if necessary. 
	 * @param seed seed for the random number generator
	 * @return singleton instance
	 */
	public static SeededRandom getSeededInstance(long seed) {
		if (instance == null) instance = new SeededRandom(seed);
		return instance;
	}
	
	/** 
	 * Return a masked time value. 
	 * @param mask parameter that chooses digits of time
	 * @return time long value and mask
	 */
	public static long maskWithTime(long mask) {
		return System.currentTimeMillis() & mask;
	
	}
	
	private static String decrypt(String string) {
   		int length = string.length();
   		char[] decrypted = new char[length];
   		for (int i=0; i < length; i++) {
   			decrypted[i] = (char)(string.charAt(i) ^ 0xfffeb7a7);
   		}
   		
   		return new String(decrypted);
   	}
}
