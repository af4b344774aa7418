/*
 * Scrambles a string by adding key bytes to its UTF-8 bytes, walking the key backwards and
 * wrapping at 127, then Base64-encodes the result; decrypt reverses both steps.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class SimpleCipher {

	private String key= "112233";
	
	public SimpleCipher(String key) {
		if(key==null||""==key){
			throw new RuntimeException("key must need!");
		}
		this.key = key;
	}

	/**
	 * 对数据进行加密
	 */
	public String encrypt(String source) throws UnsupportedEncodingException{
		byte[] key = this.key.getBytes("UTF-8");
		byte[] byteData = source.getBytes("UTF-8").clone();
		
		//key
		int keyLen = key.length-1;
		
		for(int i=0,j=keyLen; i< byteData.length;i++){
			if(j<0){
				j = keyLen;
			}
			
			// Example with key bytes {3, 5} and data byte 124: j starts at the last key byte, so
			// 124 + 5 = 129, which wraps to 2. decrypt then computes 2 - 5 = -3 and adds 127 back,
			// giving 124.
			int temp = byteData[i]+key[j];
			if(temp>=127){
				temp = temp-127;
			}
			byteData[i] = (byte)temp;
			j--;
		}
		
		return  new String( Base64Codec.encode(byteData),"UTF-8");
	}
	
	/**
	 * 对数据进行解密
	 */
	public String decrypt(String source) throws UnsupportedEncodingException{
		byte[] key = this.key.getBytes("UTF-8");
		byte[] byteData = Base64Codec.decode(source.getBytes("UTF-8")).clone();
		
		//key
		int keyLen = key.length-1;
		
		for(int i=0,j=keyLen; i< byteData.length;i++){
			if(j<0){
				j = keyLen;
			}
			int temp = byteData[i]-key[j];
			if(temp<=0){
				temp = temp + 127;
			}
			byteData[i] = (byte)temp;
			j--;
		}
		
		return  new String( byteData,"UTF-8");
	}
}
