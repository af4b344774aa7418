/*
 * Keeps one shared session object for the whole app. Callers store the login status, session key,
 * user, entry head and current row through the setters and read them back through the getters from
 * any screen.
 */
package unnamed;

import com.example.dianzikouanv1.model.BannerMessage;
import com.example.dianzikouanv1.model.CustomUser;
import com.example.dianzikouanv1.model.SystemRight;
import com.example.dianzikouanv1.model.TcsEntryHeadList;
import com.example.dianzikouanv1.model.bjztRow;

import java.util.List;

public class AppSession {
	
	/**
	 * Created when the class loads, so getInstance never returns null.
	 */
	private static final AppSession INSTANCE = new AppSession();
	
	private boolean loggedIn;
	private String sessionKey;
	/**
	 * Package-private, so other classes in this package can read or replace it directly without
	 * the setter.
	 */
	TcsEntryHeadList tcsEntryHead = null;
	bjztRow currentRow = null;
	
	private BannerMessage bannerMessage = null; 
	private List<SystemRight> systemRights = null;
	private CustomUser customUser = null;
	
	private AppSession(){
	}
	
	public static AppSession getInstance(){
		return INSTANCE;
	}
	
	public String getSessionKey(){
		return sessionKey;
	}
	
	public void setCustomUser(CustomUser aCustomUser){
		this.customUser = aCustomUser;
	}
	
	
	public void setTcsEntryHead(TcsEntryHeadList aHead){
		this.tcsEntryHead = aHead;
	}
	
	public void setCurrentRow(bjztRow row){
		this.currentRow = row;
	}
	public void setSessionKey(String session){
		sessionKey = session;
	}
	
	public void setLoggedIn(boolean loggedIn){
		this.loggedIn = loggedIn;
	}
	
	public boolean isLoggedIn(){
		return this.loggedIn;
	}
	
	public CustomUser getCustomUser(){
		return this.customUser;
	}

	public TcsEntryHeadList getTcsEntryHead() {
		return tcsEntryHead;
	}

	public bjztRow getCurrentRow() {
		return currentRow;
	}
	
	/**
	 * Resets only the user, the login flag and the entry head. sessionKey and currentRow keep
	 * their values until they are set again.
	 */
	public void clear(){
		customUser = null;
		loggedIn = false;
		tcsEntryHead = null;
	}
	
	
}
