/*
 * Calls DialogActivity.insertApnsOfType with the stored message, reports any exception, and then
 * finishes the activity whether or not the insert succeeded.
 */
package net.ixtano.hiapn.apnsettings;

/*
 * 执行任务，然后关闭 DialogActivity
 */
final class DialogTaskRunnable implements Runnable {
	
	final DialogActivity activity;
	
	private final String message;

	DialogTaskRunnable(DialogActivity dialogActivity, String message) {
		super();
		this.activity = dialogActivity;
		this.message = message;
	}

	@Override
	public final void run() {
		try {
			DialogActivity.insertApnsOfType(activity, message);
		} catch (Exception e) {
			ApnUtil.handleError(activity, e);
		}
		activity.finish();
	}
}
