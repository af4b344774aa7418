/*
 * Bundles request signing, parameter encryption and storage of user settings. Each sign*Request
 * method builds a parameter string, joins it with the URL into a POST base string, HMAC-SHA1s it
 * with signingKey through hmacSha1 and Base64-encodes the digest with encodeBase64. The remaining
 * methods read and write four SharedPreferences files: "setting" for text size, "mQuick" for the
 * quick selection, and "userState" and "userKABJState" for saved credentials. The setters that
 * change display state commit first and then broadcast through BroadcastSender, so registered
 * receivers reread the stored value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.xinbo.utils.DES;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ApiUtils {
	
	/**
	 * HMAC key text: the app secret followed by "&". hmacSha1 uses its UTF-8 bytes as the raw key,
	 * so dropping the trailing "&" gives a different signature.
	 */
	private static String signingKey = "YOUR_APP_SECRET" + "&";
    /**
     * Both fields are shared by every sign*Request method and overwritten on each call. baseString
     * holds the last text that was signed, and signature holds its URL-encoded Base64 digest.
     */
    private static String baseString;
    private static String signature;
	
	/**
	 * Returns the stored text size level, or 1 when none was saved. The receivers map levels 1 to
	 * 4 to sizes 16, 18, 20 and 22.
	 */
	public static int getTextSize(Context context) {
		SharedPreferences sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
		int textSizeChecked = sp.getInt("TEXTSIZE_CHECKED", 1);
		return textSizeChecked;
	}
	
	
	public static String getAppId() {
		return "YOUR_APP_ID";
	}
	/**
	 * Returns the object's string form, or "" for null or the literal 未知. For null, the first test
	 * fails, null + "" is "null", and the second branch gives "". For 未知, the first test fails and
	 * the equals check in the second branch gives "". The number 42 gives "42". A non-null object
	 * whose text is "null" passes the first test and comes back as "null".
	 */
	public static String toSafeString(Object inputObj) {
		String result = "";
		if (null != inputObj && !inputObj.equals("未知")) {
			result += inputObj;
		} else if (new String(inputObj + "").equals("null")
				|| inputObj.equals("未知")) {
			result = "";
		}

		return result;
	}
	/**
	 * Encrypts param with DES.encryptDES under a fixed key, then rewrites two characters of the
	 * result. Any exception is printed and "" is returned, so a failure shows up as an empty
	 * string.
	 */
	public static String encryptParam(String param) {
		 
        String signature = "";
        try {
			signature = DES.encryptDES(param, "YOUR_KEY");
			
			// "=" is replaced first, then "+", so the output holds neither character. Recovering
			// the DES text means mapping DENGHAO back to "=" and JIAHAO back to "+".
			signature = signature.replace("=", "DENGHAO");
			signature = signature.replace("+", "JIAHAO");
 
        } catch (Exception e) {
			e.printStackTrace();
		}
        return signature;
	}
	/**
	 * Signs an already built parameter string for RequestUrl and returns the raw Base64 HMAC-SHA1,
	 * or null if hashing fails. Unlike the other sign methods, it rewrites the encoded parameters
	 * so that spaces and asterisks appear percent-encoded.
	 */
	public static String signRequest(final String params, final String RequestUrl) {
		
		// base string 
        try {
            // URLEncoder encodes a space as "+" and leaves "*" as is, hence the two replacements.
            // For example, params "q=a b*" become "q%3Da+b*" and then "q%3Da%20b%2A". A literal
            // "+" in params is already "%2B" before the replacement, so it stays untouched.
            baseString = "POST&" + URLEncoder.encode(RequestUrl, "UTF-8")
                    + "&"
                    + URLEncoder.encode(params, "UTF-8").replace("+", "%20").
                    replace("*", "%2A");
            Log.e("SettingUtils_yuanC-", "yuanC:" + baseString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // sign the base string.
        String sigV = null;
        String sigV2 = null;
        try {
            // The method returns the plain Base64 digest. The static signature field receives the
            // same digest URL-encoded, computed by a second HMAC pass over the same base string.
            sigV = encodeBase64(hmacSha1(baseString, signingKey));
            sigV2 = sigV.replace("+", "%2B");
            signature = URLEncoder.encode(encodeBase64(hmacSha1(baseString,
                    signingKey)), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("SettingUtils_sigValue", "" + signature + "--" + sigV + "sigV:" + sigV2);
        return sigV;
	}
	
	
	/**
	 * Builds the login parameters with keys in case-insensitive alphabetical order (appid,
	 * password, ts, userId, ver). It signs them like signRequest, except that spaces stay encoded
	 * as "+" and "*" stays literal. Values are inserted unencoded, and the whole string is
	 * URL-encoded once.
	 */
	public static String signLoginRequest(String usrCode, String pwd, String RequestUrl, String ts) {
		
		final String params = "appid=" + getAppId() + "&password="
				+ pwd + "&ts="
				+ ts + "&userId=" + usrCode + "&ver=1.0";

        // base string 
        try {
            baseString = "POST&" + URLEncoder.encode(RequestUrl, "UTF-8")
                    + "&"
                    + URLEncoder.encode(params, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // sign the base string.
        String sigV = null;
        String sigV2 = null;
        try {
            sigV = encodeBase64(hmacSha1(baseString, signingKey));
            sigV2 = sigV.replace("+", "%2B");
            signature = URLEncoder.encode(encodeBase64(hmacSha1(baseString,
                    signingKey)), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("SettingUtils_sigValue", "" + signature + "--" + sigV + "sigV:" + sigV2);
        return sigV;
	}
	
	/**
	 * Signs appid, DeclDate, ts, userId, validateStr and ver in that fixed order. The signature
	 * covers the exact text, so adding or reordering a key changes the result. Returns the raw
	 * Base64 digest, or null on failure.
	 */
	public static String signDeclRequest(String usrCode, String usrValidate, String ts, String declDate, String RequestUrl) {
		
		final String params = "appid=" + getAppId() + "&DeclDate="
				+ declDate + "&ts="
				+ ts + "&userId=" + usrCode
				+ "&validateStr=" + usrValidate
				+ "&ver=1.0";

        // base string 
        try {
            String re_request_url = URLEncoder.encode(RequestUrl, "UTF-8");
            String re_params = URLEncoder.encode(params, "UTF-8");
            Log.e("SettingUtils_yuanC-", "-KEY:" + params);
            baseString = "POST&" + re_request_url + "&"
                    + re_params;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // sign the base string.
        String sigV = null;
        String sigV2 = null;
        try {
            sigV = encodeBase64(hmacSha1(baseString, signingKey));
            sigV2 = sigV.replace("+", "%2B");
            signature = URLEncoder.encode(encodeBase64(hmacSha1(baseString,
                    signingKey)), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sigV;
	}





	/**
	 * declCode chooses the name of the code parameter: exactly "ECIQ" gives OrgCode, and any other
	 * value gives DeclRegCode. Both names sit after DeclDate, keeping the alphabetical order.
	 * declCode must not be null, because equals is called on it.
	 */
	public static String signDeclCodeRequest(String usrCode,
			String usrValidate, String ts, String declDate, String code,
			String RequestUrl, String declCode) {

		String params = "";
		if (declCode.equals("ECIQ")) {
			params = "appid=" + getAppId() + "&DeclDate="
					+ declDate + "&OrgCode="
					+ code + "&ts="
					+ ts + "&userId=" + usrCode
					+ "&validateStr=" + usrValidate
					+ "&ver=1.0";
		} else {
			params = "appid=" + getAppId() + "&DeclDate="
					+ declDate + "&DeclRegCode="
					+ code + "&ts="
					+ ts + "&userId=" + usrCode
					+ "&validateStr=" + usrValidate
					+ "&ver=1.0";
		}

        // base string 
        try {
            String re_request_url = URLEncoder.encode(RequestUrl, "UTF-8");
            String re_params = URLEncoder.encode(params, "UTF-8");
            Log.e("SettingUtils_yuanC-", "-KEY:" + params);
            baseString = "POST&" + re_request_url + "&"
                    + re_params;
            Log.e("SettingUtils_yuanC", baseString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // sign the base string.
        String sigV = null;
        String sigV2 = null;
        try {
            sigV = encodeBase64(hmacSha1(baseString, signingKey));
            sigV2 = sigV.replace("+", "%2B");
            signature = URLEncoder.encode(encodeBase64(hmacSha1(baseString,
                    signingKey)), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sigV;
	}
	
	/**
	 * Turns the Base64Codec output bytes into a String using the platform default charset.
	 */
	public static String encodeBase64(byte[] input) {
		return new String(Base64Codec.encode(input));
	}
	/**
	 * Joins the map into key=value pairs separated by "&", with keys in natural String order and
	 * values neither encoded nor escaped. For example, {b=2, a=1} gives "a=1&b=2". An empty map
	 * gives an empty buffer, and a null value appears as "null". Natural order puts uppercase
	 * before lowercase, so "DeclDate" would precede "appid", unlike in the hand-built strings
	 * above.
	 */
	public static StringBuffer buildQueryString(HashMap<String, String> mappings) {

	    Set<String> keySet = mappings.keySet();
	    List<String> keys = new ArrayList<String>(keySet);
	    Collections.sort(keys);
	    StringBuffer sb = new StringBuffer();
	    for (int i = 0; i < keys.size(); i++) {
	      if (i == 0) {
	        sb.append(keys.get(i) + "=" +mappings.get(keys.get(i)));
	      } else {
	        sb.append("&" + keys.get(i) + "=" +mappings.get(keys.get(i)));
	      }
	    }
	    return sb;
	  }
	
	/**
	 * The value is committed synchronously before the broadcast. Receivers such as
	 * TextSizeReceiver therefore read the new level when they handle it.
	 */
	public static void setTextSize(Context context, int size) {
		SharedPreferences sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("TEXTSIZE_CHECKED", size).commit();
		BroadcastSender.sendChangeSizeBroadcast(context);
	}
	/**
	 * Uses the same commit-then-broadcast order as setTextSize, for the value that
	 * getCheckedMQuick reads back.
	 */
	public static void setCheckedMQuick(Context context, String quickText) {
		SharedPreferences sp = context.getSharedPreferences("mQuick", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("CHECKEDMQUICK", quickText).commit();
		BroadcastSender.sendCheckedQuickBroadcast(context);
	}
	
	/**
	 * 保存用户登录的一些状态
	 * 
	 * @param usrCode
	 * @param pwd
	 * @param context
	 */
	public static void saveUserState(String usrCode, String pwd, String validateStr, Context context) {
		// Writes, in a single commit, the three values that getUserName, getKey and getValidateStr
		// read back.
		SharedPreferences sp = context.getSharedPreferences("userState", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("name", usrCode);
		editor.putString("key", pwd);
		editor.putString("validateStr", validateStr);
		editor.commit();
	}
	public static void setSaveKey(boolean isSaveKey, Context context) {
		SharedPreferences sp = context.getSharedPreferences("userState", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("savekey", isSaveKey);
		editor.commit();
	}
	/**
	 * Keeps a second credential set in its own file, independent of userState. getKabjName,
	 * getKabjValidate and isKabjSaveKey read it back.
	 */
	public static void saveKabjState(boolean isSaveKey, String userName, String userKey, Context context) {
		SharedPreferences sp = context.getSharedPreferences("userKABJState", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("savekey", isSaveKey);
		editor.putString("name", userName);
		editor.putString("validate", userKey);
		editor.commit();
	}
	
	/**
	 * If even is "cusT", CusCode is signed and placed after appid. Any other value signs AgentCode
	 * placed before appid, since "AgentCode" sorts ahead of "appid" when case is ignored. even
	 * must not be null.
	 */
	public static String signCusRequest(String usrCode,
			String usrValidate, String ts, String declDate, String code,
			String RequestUrl, String even) {

		String params = "";
		if (even.equals("cusT")) {
			params = "appid=" + getAppId() + "&CusCode="
					+ code + "&InputDate="
					+ declDate + "&ts="
					+ ts + "&userId=" + usrCode
					+ "&validateStr=" + usrValidate
					+ "&ver=1.0";
		} else {
			params = "AgentCode=" + code +"&appid=" + getAppId() + "&InputDate="
					+ declDate + "&ts="
					+ ts + "&userId=" + usrCode
					+ "&validateStr=" + usrValidate
					+ "&ver=1.0";
		}

        // base string 
        try {
            String re_request_url = URLEncoder.encode(RequestUrl, "UTF-8");
            String re_params = URLEncoder.encode(params, "UTF-8");
            Log.e("SettingUtils_yuanC-", "-KEY:" + params);
            baseString = "POST&" + re_request_url + "&"
                    + re_params;
            Log.e("SettingUtils_yuanC", baseString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // sign the base string.
        String sigV = null;
        String sigV2 = null;
        try {
            sigV = encodeBase64(hmacSha1(baseString, signingKey));
            sigV2 = sigV.replace("+", "%2B");
            signature = URLEncoder.encode(encodeBase64(hmacSha1(baseString,
                    signingKey)), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sigV;
	}

	/**
	 * Overwrites the entries rather than removing them. Afterwards, getUserName, getKey and
	 * getValidateStr return "" instead of their "none" default.
	 */
	public static void clearUserState(Context context) {
		SharedPreferences sp = context.getSharedPreferences("userState", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("savekey", false);
		editor.putString("name", "");
		editor.putString("key", "");
		editor.putString("validateStr", "");
		editor.commit();
	}
	/**
	 * Returns the 20-byte HMAC-SHA1 of value's UTF-8 bytes, keyed by key's UTF-8 bytes. A new Mac
	 * is created on every call, so the method holds no shared state.
	 */
	public static byte[] hmacSha1(String value, String key)
            throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException {
        String type = "HmacSHA1";
        byte[] keyBuffer = key.getBytes("UTF-8");
        // This local variable shadows the static signingKey field; only the key parameter is used.
        SecretKeySpec signingKey = new SecretKeySpec(keyBuffer, type);
        Mac mac = Mac.getInstance(type);
        mac.init(signingKey);
        byte[] rawHmac = mac.doFinal(value.getBytes("UTF-8"));
        return rawHmac;

    }
	/**
	 * Like the other getters here, this returns "none" only when the entry was never written.
	 */
	public static String getUserName(Context context) {
		SharedPreferences sp = context.getSharedPreferences("userState", Context.MODE_PRIVATE);
		String userName = sp.getString("name", "none");
		return userName;
	}
	public static String getValidateStr(Context context) {
		SharedPreferences sp = context.getSharedPreferences("userState", Context.MODE_PRIVATE);
		String userValidate = sp.getString("validateStr", "none");
		return userValidate;
	}
	public static String getKey(Context context) {
		SharedPreferences sp = context.getSharedPreferences("userState", Context.MODE_PRIVATE);
		String key = sp.getString("key", "none");
		return key;
	}
	public static boolean isSaveKey(Context context) {
		//判断用户是否需要保存密码
		SharedPreferences sp = context.getSharedPreferences("userState", Context.MODE_PRIVATE);
		// Stays false until setSaveKey(true) has been committed; clearUserState sets it back to
		// false.
		boolean isSaveKey = sp.getBoolean("savekey", false);
		return isSaveKey;
	}
	public static String getKabjName(Context context) {
		SharedPreferences sp = context.getSharedPreferences("userKABJState", Context.MODE_PRIVATE);
		String userKabjName = sp.getString("name", "none");
		return userKabjName;
	}
	public static String getKabjValidate(Context context) {
		SharedPreferences sp = context.getSharedPreferences("userKABJState", Context.MODE_PRIVATE);
		String userKabjValidate = sp.getString("validate", "none");
		return userKabjValidate;
	}
	public static boolean isKabjSaveKey(Context context) {
		//判断用户是否需要保存密码
		SharedPreferences sp = context.getSharedPreferences("userKABJState", Context.MODE_PRIVATE);
		boolean isSaveKey = sp.getBoolean("savekey", false);
		return isSaveKey;
	}
	public static void clearKabjState(Context context) {
		SharedPreferences sp = context.getSharedPreferences("userKABJState", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("savekey", false);
		editor.putString("name", "");
		editor.putString("validate", "");
		editor.commit();
	}
	public static String getCheckedMQuick(Context context) {
		SharedPreferences sp = context.getSharedPreferences("mQuick", Context.MODE_PRIVATE);
		// The fixed default "010703" is returned when no quick selection has been saved.
		String checkedMQuick = sp.getString("CHECKEDMQUICK", "010703");
		return checkedMQuick;
	}
	

}
