package unnamed;

/** The session type of BaseActivity.session; BaseActivity treats null as not logged in. */
public class Session {
}
