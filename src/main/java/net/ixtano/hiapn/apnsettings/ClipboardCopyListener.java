/*
 * Copies a fixed text to the clipboard when a view is clicked.
 */
package net.ixtano.hiapn.apnsettings;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

final class ClipboardCopyListener implements View.OnClickListener {
	final ManualAPNTipsActivity activity;
	private final String text;

	ClipboardCopyListener(ManualAPNTipsActivity activity,
			String text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public final void onClick(View view) {
		// The toast comes first and shows the clipboard_text_tips string formatted with the text.
		// The legacy android.text.ClipboardManager then replaces the clipboard content with the
		// same text.
		Toast
				.makeText(this.activity.getApplicationContext(),
						this.activity.getString(R.string.clipboard_text_tips,
								new Object[] { this.text }), Toast.LENGTH_SHORT).show();

		((ClipboardManager) this.activity
				.getSystemService(Context.CLIPBOARD_SERVICE))
				.setText(this.text);
	}
}
