/*
 * Five text toolbar actions, each built from a Palette label, a system string resource and a
 * drawable attribute; Autofill passes 0 for its attribute.
 */
package unnamed;

/**
 * 文本工具栏可用的操作类型。
 * 包含五项基础文本操作，每项绑定对应的系统菜单字符串 ID 与图标属性。
 */
public enum ToolbarAction {

    /** 剪切操作。 */
    Cut(Palette.CUT, android.R.string.cut, android.R.attr.actionModeCutDrawable),

    /** 复制操作。 */
    Copy(Palette.COPY, android.R.string.copy, android.R.attr.actionModeCopyDrawable),

    /** 粘贴操作。 */
    Paste(Palette.PASTE, android.R.string.paste, android.R.attr.actionModePasteDrawable),

    /** 全选操作。 */
    SelectAll(Palette.SELECT_ALL, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),

    /** 自动填充操作。 */
    Autofill(Palette.AUTOFILL, android.R.string.autofill, 0);

    public final Object label;

    /**
     * Only the label is stored; the string resource and icon attribute are accepted and then
     * dropped.
     */
    ToolbarAction(Object label, int labelRes, int iconAttr) {
        this.label = label;
    }
}
