package ir.velmetix.app

import androidx.test.core.app.ApplicationProvider
import app.api.ApiException
import app.api.CreateProductBlock
import app.api.FetchCurrentUser
import app.api.UserRolesUpdateRequest
import io.ktor.client.call.body
import ir.velmetix.app.data.CreateProductBody
import ir.velmetix.app.data.MyProduct
import ir.velmetix.app.data.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiLayerTest {
    @get:Rule val stub = StubServerRule()

    private val api get() = ApplicationProvider.getApplicationContext<VelmetixApp>().container.e

    @Test fun tokenFromLoginFetchesThatUser() = runBlocking {
        val code = api.requestOtp("09121111111").devCode!!
        val login = api.verifyOtp("09121111111", code, null)
        val user = FetchCurrentUser(api)(login.accessToken).body<User>()
        assertEquals(login.user.id, user.id)
        assertEquals("09121111111", user.phone)
        assertEquals(login.accessToken, api.sessionStore.accessToken)
    }

    @Test fun bodyClassesReachTheServerAsTheirJson() = runBlocking {
        val code = api.requestOtp("09124444444").devCode!!
        api.verifyOtp("09124444444", code, null)
        val user = api.send { UserRolesUpdateRequest(api, "buyer, seller")(it) }.body<User>()
        assertTrue("seller" in user.roles)
        val created = api.send { CreateProductBlock(api, CreateProductBody(categoryId = "1007", title = "کتری برقی", refPrice = 990000))(it) }
            .body<MyProduct>()
        assertEquals("کتری برقی", created.title)
        assertEquals(990000L, created.refPrice)
    }

    @Test fun refusedRequestThrowsTheServersError() = runBlocking {
        val code = api.requestOtp("09122222222").devCode!!
        try {
            api.verifyOtp("09122222222", code + "9", null)
            fail()
        } catch (e: ApiException) {
            assertEquals("کد درست نیست", e.message)
        }
        assertTrue(api.sessionStore.accessToken == null)
    }

    @Test fun expiredAccessTokenIsRefreshed() = runBlocking {
        val code = api.requestOtp("09123333333").devCode!!
        api.verifyOtp("09123333333", code, null)
        api.sessionStore.accessToken = "expired"
        assertEquals("09123333333", api.fetchCurrentUser().phone)
        assertTrue(api.sessionStore.accessToken != "expired")
    }
}
