/*
 * Holds one eagerly created instance that the whole process shares through getInstance. Its state
 * fields start as null or false, and setActive is the only mutator shown, so every caller sees the
 * same active flag.
 */
package unnamed;

import com.example.dianzikouanv1.model.BannerMessage;
import com.example.dianzikouanv1.model.CustomUser;
import com.example.dianzikouanv1.model.SystemRight;
import com.example.dianzikouanv1.model.TcsEntryHeadList;

import java.util.List;

public class AppDataHolder {
	
	private static final AppDataHolder INSTANCE = new AppDataHolder();
	
	TcsEntryHeadList tcsEntryHead = null;
	
	private boolean active;
	
	private BannerMessage bannerMessage = null; 
	private List<SystemRight> systemRights = null;
	private CustomUser customUser = null;
	
	private AppDataHolder(){
	}
	
	public static AppDataHolder getInstance(){
		return INSTANCE;
	}
	
	public void setActive(boolean status){
		this.active = status;
	}

}
