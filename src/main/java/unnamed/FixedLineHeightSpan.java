/*
 * Forces each line the span covers to a fixed height by scaling the font's descent and then
 * placing the ascent exactly lineHeight above it. Other metrics are left alone.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
	public final float lineHeight;

	public FixedLineHeightSpan(float lineHeight) {
		this.lineHeight = lineHeight;
	}

	@Override
	public void chooseHeight(CharSequence text, int start, int end, int spanStartV, int lineHeight, Paint.FontMetricsInt fm) {
		int unscaledHeight = fm.descent - fm.ascent;
		if (unscaledHeight <= 0) return;

		// For example, ascent -20 and descent 5 (25 px) with lineHeight 30.2 give a target of 31
		// and a scale of 1.24, so descent becomes 7 and ascent -24.
		int targetHeight = (int) Math.ceil(this.lineHeight);
		float scale = targetHeight * 1F / unscaledHeight;

		fm.descent = (int) Math.ceil((double) fm.descent * scale);
		fm.ascent = fm.descent - targetHeight;
	}
}
