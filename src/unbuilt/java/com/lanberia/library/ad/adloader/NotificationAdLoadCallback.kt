/*
 * When invoked, passes the NotificationView that the shared reference holds at that moment to the
 * loader's showNotification; that view may be null.
 */
package com.lanberia.library.ad.adloader

import com.lanberia.library.ad.widget.notifiticationview.NotificationView
import kotlin.jvm.internal.Ref

class NotificationAdLoadCallback(
    private val outer: NotificationAdLoader,
    private val notificationView: Ref.ObjectRef<NotificationView?>
) : () -> Unit {
    override fun invoke() {
        outer.showNotification(notificationView.element)
    }
}
