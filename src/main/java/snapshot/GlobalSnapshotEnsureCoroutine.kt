package snapshot

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import runtime.globalSnapshot
import runtime.lock
import runtime.sendApplyNotifications

// Consumes apply signals until the channel is closed.
internal suspend fun globalSnapshotEnsureCoroutine(channel: Channel<Unit>) = channel.consumeEach {
    // Reset the flag before checking the global snapshot.
    runInProgress.set(false)

    // Only send apply notifications when the global snapshot has pending changes.
    val hasPendingChanges = synchronized(lock) {
        // The lock guards reading pendingChanges, so the check sees a consistent global snapshot;
        // a null pendingChanges counts as nothing pending.
        globalSnapshot.pendingChanges?.isNotEmpty() == true
    }

    if (hasPendingChanges) {
        // Called outside the lock, so notification work never runs while the lock is held.
        sendApplyNotifications()
    }
}
