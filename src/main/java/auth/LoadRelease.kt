/*
 * Publishes the fetched Android release to releaseSink; a failed fetch leaves the sink unchanged.
 */
package auth

import N.c0_2
import app.api.VelmetixApi

suspend fun loadRelease(repository: VelmetixApi, releaseSink: c0_2) {
    val release = runCatching { repository.fetchAndroidRelease() }
    if (release.isSuccess) releaseSink.value = release.getOrNull()
}
