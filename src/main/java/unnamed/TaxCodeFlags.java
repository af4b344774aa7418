/*
 * Turns a list of four-digit code strings into boolean flags. The constructor fills codeToId so
 * that each code maps to an int id. applyCodes looks up each code and switches on its id to set
 * the matching flagCode field, and reset clears all the flags. The flags are static, so every
 * reader and the single INSTANCE share them. applyCodes only ever sets flags to true, so callers
 * must call reset first when a new list should replace the old one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class TaxCodeFlags {
	
	
	/**
	 * These are static, not per instance: any class can read or write them directly, and a value
	 * stays until reset or an explicit assignment changes it.
	 */
	public static boolean flagCode0101 = false;
	public static boolean flagCode0102 = false;
	public static boolean flagCode0103 = false;
	public static boolean flagCode0201 = false;
	public static boolean flagCode0202 = false;
	public static boolean flagCode0203 = false;
	public static boolean flagCode0204 = false;
	public static boolean flagCode0104 = false;
	public static boolean flagCode0205 = false;
	public static boolean flagCode0301 = false;
	public static boolean flagCode0305 = false;
	public static boolean flagCode0302 = false;
	public static boolean flagCode0303 = false;
	public static boolean flagCode0304 = false;
	public static boolean flagCode0401 = false;
	public static boolean flagCode0402 = false;
	public static boolean flagCode0403 = false;
	public static boolean flagCode0404 = false;
	public static boolean flagCode0501 = false;
	public static boolean flagCode0502 = false;
	public static boolean flagCode0503 = false;
	public static boolean flagCode0504 = false;
	
	
	/**
	 * The private constructor runs here at class load, and this is where codeToId gets filled.
	 */
	static TaxCodeFlags INSTANCE = new TaxCodeFlags();
	public static TaxCodeFlags getInstance(){
		return INSTANCE;
	}
	
	
	
	/**
	 * Each code string is paired with an int id that the switch in applyCode uses. Most ids run
	 * from 1 to 19, while 0104, 0205 and 0305 use 104, 205 and 305.
	 */
	private final String typeCode0101 = "0101";
	private final int typeId1 = 1;
	private final String typeCode0102 = "0102";
	private final int typeId2 = 2;
	private final String typeCode0103 = "0103";
	private final int typeId3 = 3;
	private final String typeCode0104 = "0104";
	private final int typeId104 = 104;
	private final String typeCode0201 = "0201";
	private final int typeId4 = 4;
	private final String typeCode0202 = "0202";
	private final int typeId5 = 5;
	private final String typeCode0203 = "0203";
	private final int typeId6 = 6;
	private final String typeCode0204 = "0204";
	private final int typeId7 = 7;
	private final String typeCode0205 = "0205";
	private final int typeId205 = 205;
	private final String typeCode0301 = "0301";
	private final int typeId8 = 8;
	private final String typeCode0305 = "0305";
	private final int typeId305 = 305;
	private final String typeCode0302 = "0302";
	private final int typeId9 = 9;
	private final String typeCode0303 = "0303";
	private final int typeId10 = 10;
	private final String typeCode0304 = "0304";
	private final int typeId11 = 11;
	private final String typeCode0401 = "0401";
	private final int typeId12 = 12;
	private final String typeCode0402 = "0402";
	private final int typeId13 = 13;
	private final String typeCode0403 = "0403";
	private final int typeId14 = 14;
	private final String typeCode0404 = "0404";
	private final int typeId15 = 15;
	private final String typeCode0501 = "0501";
	private final int typeId16 = 16;
	private final String typeCode0502 = "0502";
	private final int typeId17 = 17;
	private final String typeCode0503 = "0503";
	private final int typeId18 = 18;
	private final String typeCode0504 = "0504";
	private final int typeId19 = 19;
	
	/**
	 * Lookup from code string to id; applyCode ignores any code that was not put here.
	 */
	private HashMap<String,Integer> codeToId = new HashMap<String,Integer>();
	
	private TaxCodeFlags(){
		// The map is freshly created, so clear has nothing to remove before the 22 puts.
		codeToId.clear();
		codeToId.put(typeCode0101, typeId1) ;
		codeToId.put(typeCode0102, typeId2) ;
		codeToId.put(typeCode0103, typeId3) ;
		codeToId.put(typeCode0201, typeId4) ;
		codeToId.put(typeCode0202, typeId5) ;
		codeToId.put(typeCode0203, typeId6) ;
		codeToId.put(typeCode0104, typeId104) ;
		codeToId.put(typeCode0205, typeId205) ;
		codeToId.put(typeCode0204, typeId7) ;
		codeToId.put(typeCode0301, typeId8) ;
		codeToId.put(typeCode0305, typeId305) ;
		codeToId.put(typeCode0302, typeId9) ;
		codeToId.put(typeCode0303, typeId10) ;
		codeToId.put(typeCode0304, typeId11) ;
		codeToId.put(typeCode0401, typeId12) ;
		codeToId.put(typeCode0402, typeId13) ;
		codeToId.put(typeCode0403, typeId14) ;
		codeToId.put(typeCode0404, typeId15) ;
		codeToId.put(typeCode0501, typeId16) ;
		codeToId.put(typeCode0502, typeId17) ;
		codeToId.put(typeCode0503, typeId18) ;
		codeToId.put(typeCode0504, typeId19) ;
	}
	
	/**
	 * Two-step dispatch: "0305" maps to 305, which sets flagCode0305. An unknown code such as
	 * "9999", or a null element, gets null from the map and changes nothing.
	 */
	private void applyCode(String code){
		Integer codeId = codeToId.get(code);
		if(codeId!=null){
			// Each id has exactly one case. Adding a code therefore needs a constant, a put in the
			// constructor and a matching case here, or its flag is never set.
			switch(codeId){
			case 1:flagCode0101 = true;break;
			case 2:flagCode0102 = true;break;
			case 3:flagCode0103 = true;break;
			case 4:flagCode0201 = true;break;
			case 5:flagCode0202 = true;break;
			case 6:flagCode0203 = true;break;
			case 7:flagCode0204 = true;break;
			case 8:flagCode0301 = true;break;
			case 9:flagCode0302 = true;break;
			case 10:flagCode0303 = true;break;
			case 11:flagCode0304 = true;break;
			case 12:flagCode0401 = true;break;
			case 13:flagCode0402 = true;break;
			case 14:flagCode0403 = true;break;
			case 15:flagCode0404 = true;break;
			case 16:flagCode0501 = true;break;
			case 17:flagCode0502 = true;break;
			case 18:flagCode0503 = true;break;
			case 19:flagCode0504 = true;break;
			case 104:flagCode0104 = true;break;
			case 205:flagCode0205 = true;break;
			case 305:flagCode0305 = true;break;
			}
		}
	}
	
	/**
	 * The list itself must not be null. An empty list sets nothing, and duplicate codes only set
	 * the same flag again.
	 */
	public void applyCodes(ArrayList<String> codes){
		if(codes.size()>0){
		for(int i=0; i < codes.size(); i++){
			applyCode(codes.get(i));
			}
		}
	}
	
	
	/**
	 * Sets all 22 flags back to false. Call it before applyCodes when earlier codes should not
	 * stay in effect.
	 */
	public void reset(){
		flagCode0101 = false;
		flagCode0102 = false;
		flagCode0103 = false;
		flagCode0201 = false;
		flagCode0202 = false;
		flagCode0203 = false;
		flagCode0204 = false;
		flagCode0104 = false;
		flagCode0205 = false;
		flagCode0301 = false;
		flagCode0305 = false;
		flagCode0302 = false;
		flagCode0303 = false;
		flagCode0304 = false;
		flagCode0401 = false;
		flagCode0402 = false;
		flagCode0403 = false;
		flagCode0404 = false;
		flagCode0501 = false;
		flagCode0502 = false;
		flagCode0503 = false;
		flagCode0504 = false;
	}
	
}
