/*
 * Dispatches a one-argument call to the body chosen by the kind fixed at construction, so one
 * class can serve for many small lambdas. Each branch casts p1 to the type it needs, so an
 * argument of another type throws ClassCastException. Some branches only cast, some return a
 * Boolean or a serializer, some fill a descriptor or navigation builder and return Unit, and kinds
 * 9 to 27 cast and delegate to a request, URL or header helper.
 */
package app.support

import builtins.BuiltinSerializers
import common.HeaderParams
import core.SerializersModule
import defaults.DefaultHolder
import descriptors.SerialDescriptorBuilder
import escape.StringEscaper
import functions.Function1
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import json.JsonValueHolder
import json.ThunkWrapper
import kotlinx.serialization.KSerializer
import loader.ProcessingState
import lookup.CounterUtils
import navigation.NavigationBuilder
import navigation.NavigationTargets
import plugin.GeneratedTypeSerializers
import requests.RequestContext
import screens.ScreenAction
import serializers.ModuleSerializer
import thunks.IndexedThunk

/**
 * Runs one of several small one-argument bodies, selected by [kind], on the argument.
 */
class SwitchFunction1(
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Any kind not matched below, including negatives and values above 28, falls through to the
     * else branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Ignores p1 and returns whatever the shared default factory produces.
        0 -> DefaultHolder.defaultFactory.invoke()

        // Returns a Boolean that is true only for a null argument.
        1 -> p1 == null

        2 -> {
            val context = p1 as RequestContext
            Unit
        }

        3 ->
            p1 as ProcessingState

        4 -> {
            val kClass = p1 as SerializersModule
            // The direct lookup comes first. Only when it gives null and the class is polymorphic
            // is a ModuleSerializer built; otherwise the result is null.
            val serializer: KSerializer<*>? = CounterUtils.serializerOrNull(kClass)
                ?: if (GeneratedTypeSerializers.isPolymorphicType(kClass)) ModuleSerializer(kClass) else null
            serializer
        }

        5 -> {
            val kClass = p1 as SerializersModule
            val serializer: KSerializer<*>? = CounterUtils.serializerOrNull(kClass)
                ?: if (GeneratedTypeSerializers.isPolymorphicType(kClass)) ModuleSerializer(kClass) else null
            // Uses the same lookup as kind 4, but a found serializer is wrapped by
            // BuiltinSerializers.nullable, and a failed lookup still yields a plain null.
            if (serializer != null) BuiltinSerializers.nullable(serializer) else null
        }

        6 -> {
            p1 as SerialDescriptorBuilder
            Unit
        }

        7 -> {
            val builder = p1 as SerialDescriptorBuilder
            // Registers the five element names in this fixed order, pairing them in turn with
            // ThunkWrapper around IndexedThunk 3 through 7.
            builder.element("JsonPrimitive", ThunkWrapper(IndexedThunk(3)))
            builder.element("JsonNull", ThunkWrapper(IndexedThunk(4)))
            builder.element("JsonLiteral", ThunkWrapper(IndexedThunk(5)))
            builder.element("JsonObject", ThunkWrapper(IndexedThunk(6)))
            builder.element("JsonArray", ThunkWrapper(IndexedThunk(7)))
            Unit
        }

        8 -> {
            // Both key and value are cast, so a non-String key or a value that is not a
            // JsonValueHolder throws ClassCastException.
            val entry = p1 as Map.Entry<*, *>
            val k = entry.key as String
            val v = entry.value as JsonValueHolder
            val builder = StringBuilder()
            StringEscaper.printQuoted(builder, k)
            // printQuoted writes the key in quotes, then the colon and the value's toString are
            // appended; a key name with a value printing 1 gives the quoted name, a colon, then 1.
            builder.append(':').append(v).toString()
        }

        9 ->
            io.ktor.client.request.e(p1 as HttpRequestBuilder)

        10 ->
            io.ktor.client.request.j(p1 as HttpRequestBuilder)

        11 ->
            io.ktor.client.request.b(p1 as HttpRequestBuilder)

        12 ->
            io.ktor.client.request.m(p1 as HttpRequestBuilder)

        13 ->
            io.ktor.client.request.d(p1 as HttpRequestBuilder)

        14 ->
            io.ktor.client.request.a(p1 as HttpRequestBuilder)

        15 ->
            io.ktor.client.request.p(p1 as HttpRequestBuilder)

        16 ->
            io.ktor.client.request.g(p1 as HttpRequestBuilder)

        17 ->
            io.ktor.client.request.i(p1 as HttpRequestBuilder)

        18 ->
            io.ktor.client.request.n(p1 as HttpRequestBuilder)

        19 ->
            io.ktor.client.request.o(p1 as HttpRequestBuilder)

        20 ->
            io.ktor.client.request.l(p1 as HttpRequestBuilder)

        21 ->
            io.ktor.client.request.h(p1 as HttpRequestBuilder)

        22 ->
            io.ktor.client.request.f(p1 as HttpRequestBuilder)

        23 ->
            io.ktor.client.request.k(p1 as HttpRequestBuilder)

        24 ->
            io.ktor.client.request.c(p1 as HttpRequestBuilder)

        // Kinds 25 and 26 cast to URLBuilder instead of HttpRequestBuilder, and kind 27 casts to
        // HeaderParams.
        25 ->
            io.ktor.client.request.b(p1 as URLBuilder)

        26 ->
            io.ktor.client.request.a(p1 as URLBuilder)

        27 ->
            io.ktor.http.auth.a(p1 as HeaderParams)

        28 -> {
            // This branch and the else branch both register a screen under the route "home". Only
            // this one uses NavigationTargets.homeContent and marks the builder single-screen.
            val builder = p1 as NavigationBuilder
            builder.screen("home", NavigationTargets.homeContent)
            builder.isSingleScreen = true
            Unit
        }

        else -> {
            val builder = p1 as NavigationBuilder
            // Every unmatched kind ends here, so an unexpected kind still registers "home", with
            // ScreenAction(0) as its content.
            builder.screen("home", ScreenAction(0))
            Unit
        }
    }
}
