/*
 * Its single method receives the new checked state of a select-all box.
 */
package unnamed;

/** 全选框的回调 */
public interface SelectAllCallback {
	void selectAll(boolean checked);
}
