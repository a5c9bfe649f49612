/*
 * Forwards each content change it observes as message 1 to the handler given at construction.
 * Because that same handler is passed to super, the observer's callbacks are also delivered
 * through it. The handler's owner decides how to react.
 */
package net.ixtano.hiapn.apnsettings;

import android.database.ContentObserver;
import android.os.Handler;

import net.ixtano.common.util.Logger;

public final class MobileDataObserver extends ContentObserver {

   private Handler handler;

    public MobileDataObserver(final Handler handler) {
        super(handler);
        this.handler = handler;
    }

    /** {@inheritDoc} */
    @Override
    public final void onChange( final boolean selfChange) {
        Logger.debug( this, "something is changed...");
        // Only signals what 1 after 100 ms; the change itself is not inspected here.
        handler.sendEmptyMessageDelayed( 1 , 100L);
    }

}
