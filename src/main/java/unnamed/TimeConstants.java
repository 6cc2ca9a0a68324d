/*
 * Copies ValueTable.defaultValue into DEFAULT_VALUE once, during class initialization.
 */
package unnamed;

public abstract class TimeConstants {

	public static final long DEFAULT_VALUE;

	static {
		// 读取以触发 ValueTable 的类初始化
		int size = ValueTable.size;
		DEFAULT_VALUE = ValueTable.defaultValue;
	}
}
