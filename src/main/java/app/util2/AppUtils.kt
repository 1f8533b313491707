/*
 * Gathers small helpers and one class that implements several unrelated single-method interfaces:
 * key and parameter serializers, a flag supplier, a JSON value parser, a release handler, an
 * extractor-constructor supplier and text helpers. The companion holds one separate instance for
 * each role, all of the same class, and static helpers for formatting, lists, coroutine
 * cancellation, boxed class lookup, an app files subdirectory and the device type. The two text
 * helpers form a pipeline: normalizeWhitespace collapses the text, and encodeTo128Bytes turns that
 * into a fixed 128-slot byte array. getDeviceType reads uiModeManager, which must be assigned
 * first or the unknown value is returned.
 */
package app.util2

import android.app.UiModeManager
import android.content.res.Configuration
import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessaging
import config.FlagSupplier
import kotlinx.coroutines.Job as CoroutineJob
import crypto.CryptoKey
import extractor.ExtractorConstructorSupplier
import json.JsonReadException
import json.JsonReader
import measurement.FlagRegistry
import parser.JsonParsing
import parser.ValueParser
import safety.SafeCall
import sdk.SdkGlobals
import shared.AesCtrHmacKeyFormat
import shared.AesCtrHmacParams
import shared.AesCtrHmacProtoSerialization
import shared.AesCtrKeyFormat
import shared.AesCtrParams
import shared.ByteStringValue
import shared.ChaChaKey
import shared.ChaChaKeyProto
import shared.ChaChaProtoSerialization
import shared.CryptoParameters
import shared.HmacKeyFormat
import shared.HmacParams
import shared.IntOption
import shared.IntSetting
import shared.ItemHandler
import shared.KeyMaterialKind
import shared.KeySerializations
import shared.KeySerializer
import shared.KeyTemplateBuilder
import shared.KeyTemplateProto
import shared.MediaExtractor
import shared.ParametersSerializations
import shared.ParametersSerializer
import shared.ProtoBuilder
import shared.ProtoSerialization
import shared.Releasable
import shared.SimpleCallback
import support.AppHandle
import java.io.File
import java.lang.reflect.Constructor
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

open class AppUtils : FlagSupplier, ValueParser, SimpleCallback, ItemHandler, ExtractorConstructorSupplier,
    KeySerializer, ParametersSerializer {

    companion object {
        /**
         * Assigned from outside; while it is null, getDeviceType returns 3.
         */
        @JvmField
        var uiModeManager: UiModeManager? = null

        @JvmField
        val ITEM_HANDLER = AppUtils()

        @JvmField
        val CALLBACK = AppUtils()

        @JvmField
        val KEY_SERIALIZER = AppUtils()

        @JvmField
        val PARAMETERS_SERIALIZER = AppUtils()

        @JvmField
        val FLAG_SUPPLIER = AppUtils()

        @JvmField
        val VALUE_PARSER = AppUtils()

        @JvmField
        val DEFAULT_OPTION = IntOption(0)

        @JvmField
        val EXTRACTOR_SUPPLIER = AppUtils()

        @JvmField
        val DEFAULT_SETTING = IntSetting(2)

        @JvmField
        val TEXT_VECTORIZER = AppUtils()

        @JvmField
        val DEFAULT = AppUtils()

        @JvmStatic
        fun getMessaging(): FirebaseMessaging {
            val messaging: FirebaseMessaging
            // Locks on the FirebaseMessaging class object, so concurrent callers get the instance
            // one at a time.
            synchronized(FirebaseMessaging::class.java) {
                messaging = FirebaseMessaging.getInstance(AppHandle.getInstance())
            }
            return messaging
        }

        @JvmStatic
        fun lastIndex(list: List<*>): Int {
            // Gives -1 for an empty list.
            return list.size - 1
        }

        /**
         * Replaces each "%s" in order with the next argument and appends leftover arguments in
         * brackets. For example, "a %s b %s" with 1, 2, 3 gives "a 1 b 2 [3]". A null argument
         * prints as "null", while a null template throws. An argument whose toString throws is
         * logged and shown as its class name and identity hash.
         */
        @JvmStatic
        fun lenientFormat(template: String?, vararg args: Any?): String {
            // The arguments are replaced in place by their string forms.
            @Suppress("UNCHECKED_CAST")
            val strings = args as Array<Any?>
            for (i in args.indices) {
                val arg = args[i]
                strings[i] = try {
                    arg.toString()
                } catch (e: Exception) {
                    val classname = args[i]!!.javaClass.name
                    val hexHash = Integer.toHexString(System.identityHashCode(args[i]))
                    val identityString = "$classname@$hexHash"
                    Logger.getLogger("com.google.common.base.Strings").log(
                        Level.WARNING,
                        "Exception during lenientFormat for $identityString",
                        e
                    )
                    "<$identityString threw ${e.javaClass.name}>"
                }
            }
            // The capacity is an estimate of 16 characters per argument; StringBuilder grows if
            // the text is longer.
            val builder = StringBuilder(template!!.length + 16 * strings.size)
            var i = 0
            var placeholderStart = 0
            while (i < strings.size) {
                val placeholderStart2 = template.indexOf("%s", placeholderStart)
                if (placeholderStart2 == -1) {
                    break
                }
                builder.append(template, placeholderStart, placeholderStart2).append(strings[i])
                placeholderStart = placeholderStart2 + 2
                i++
            }
            builder.append(template, placeholderStart, template.length)
            // Reached when the template ran out of placeholders before the arguments did.
            if (i < strings.size) {
                builder.append(" [").append(strings[i])
                var extraIndex = i + 1
                while (extraIndex < strings.size) {
                    builder.append(", ")
                    builder.append(strings[extraIndex])
                    extraIndex++
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun newArrayList(vararg elements: Any?): ArrayList<Any?> {
            if (elements.isEmpty()) {
                return ArrayList()
            }
            // Copies the elements into a new mutable list, so later changes do not touch the
            // vararg array.
            return ArrayList<Any?>(elements.asList())
        }

        @JvmStatic
        fun cancelJobWith(context: CoroutineContext, cause: CancellationException?) {
            // Does nothing when the context holds no Job.
            val job = context[CoroutineJob.Key]
            job?.cancel(cause)
        }

        @JvmStatic
        fun cancelJob(context: CoroutineContext) {
            val job = context[CoroutineJob.Key]
            job?.cancel(null)
        }

        @JvmStatic
        fun javaObjectType(kClass: KClass<*>): Class<*> {
            // Non-primitive classes are returned unchanged; a primitive maps to its boxed class,
            // for example Int::class, whose java class is int, gives java.lang.Integer.
            val c = kClass.java
            if (!c.isPrimitive) {
                return c
            }
            return when (c.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> c
            }
        }

        @JvmStatic
        val mlDirectory: File?
            get() {
                // Returns null when SafeCall has disabled this class, when the directory cannot be
                // created, or when any throwable occurs. Each access checks the directory again
                // and creates it if needed.
                if (SafeCall.isDisabled(AppUtils::class.java)) return null
                return try {
                    val applicationContext = SdkGlobals.getApplicationContext()
                    val mlDirectory = File(
                        applicationContext.filesDir,
                        "facebook_ml/"
                    )
                    if (!mlDirectory.exists()) {
                        if (!mlDirectory.mkdirs()) {
                            return null
                        }
                    }
                    mlDirectory
                } catch (throwable: Throwable) {
                    SafeCall.handleThrowable(throwable, AppUtils::class.java)
                    null
                }
            }

        @JvmStatic
        fun singletonList2(o: Any?): List<Any?> {
            // Returns an immutable one-element list that may hold null.
            return Collections.singletonList(o)
        }

        // A call-log number as the one-element list the number use cases take.
        @JvmStatic
        fun normalizeNumber(number: String?): List<String?> = listOf(number)

        @JvmStatic
        fun listOfNonNull(vararg objs: Any?): List<Any?> {
            // Wraps the vararg array as a fixed-size list, nulls included; an empty call gives the
            // shared empty list.
            return if (objs.isNotEmpty()) objs.asList() else emptyList()
        }

        @JvmStatic
        fun normalizeList(list: List<Any?>): List<Any?> {
            // Lists of size 0 or 1 are replaced by immutable lists, while longer lists are
            // returned as the same instance, so only the longer case stays mutable through the
            // caller's reference.
            return when (list.size) {
                0 -> emptyList()
                1 -> singletonList2(list[0])
                else -> list
            }
        }

        // 1 for a television, 2 for a normal device, 3 when the mode is unknown or any other.
        @JvmStatic
        fun getDeviceType(): Int {
            val manager = uiModeManager ?: return 3
            return when (manager.currentModeType) {
                Configuration.UI_MODE_TYPE_NORMAL -> 2
                Configuration.UI_MODE_TYPE_TELEVISION -> 1
                else -> 3
            }
        }
    }

    /**
     * Casts to ChaChaKey, so any other key type throws ClassCastException. The key bytes are
     * copied into the proto, and the record is tagged with the ChaCha20Poly1305 key type URL,
     * symmetric material, the output prefix derived from the variant, and the key's id
     * requirement.
     */
    @Throws(GeneralSecurityException::class)
    override fun serializeKey(key: CryptoKey): ProtoSerialization {
        val chaChaKey = key as ChaChaKey
        val builder: ProtoBuilder = ChaChaKeyProto.newBuilder()
        val keyBytes = chaChaKey.keyBytes.toByteArray()
        val keyValue = ByteStringValue.copyFrom(keyBytes, 0, keyBytes.size)
        // Each write into builder.instance here and in serializeParameters is preceded by
        // copyOnWrite; a new setter should keep that pairing.
        builder.copyOnWrite()
        ChaChaKeyProto.setKeyValue(builder.instance as ChaChaKeyProto, keyValue)
        return KeySerializations.create(
            "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key",
            (builder.build() as ChaChaKeyProto).toByteString(),
            KeyMaterialKind.SYMMETRIC,
            ChaChaProtoSerialization.toOutputPrefix(chaChaKey.parameters.variant),
            chaChaKey.idRequirement
        )
    }

    override fun get(): Any {
        // Reads the registry's current value and returns it converted to Int.
        return FlagRegistry.INSTANCE.current().value().toInt()
    }

    @Throws(GeneralSecurityException::class)
    override fun serializeParameters(parameters: CryptoParameters): ProtoSerialization {
        val aesParams = parameters as AesCtrHmacParams
        val templateBuilder: KeyTemplateBuilder = KeyTemplateProto.newBuilder()
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")
        val formatBuilder: ProtoBuilder = AesCtrHmacKeyFormat.newBuilder()
        val aesFormatBuilder: ProtoBuilder = AesCtrKeyFormat.newBuilder()
        val aesParamsBuilder: ProtoBuilder = AesCtrParams.newBuilder()
        val ivSize = aesParams.ivSize
        aesParamsBuilder.copyOnWrite()
        AesCtrParams.setIvSize(aesParamsBuilder.instance as AesCtrParams, ivSize)
        val ctrParams = aesParamsBuilder.build() as AesCtrParams
        aesFormatBuilder.copyOnWrite()
        AesCtrKeyFormat.setParams(aesFormatBuilder.instance as AesCtrKeyFormat, ctrParams)
        val aesKeySize = aesParams.aesKeySize
        aesFormatBuilder.copyOnWrite()
        AesCtrKeyFormat.setKeySize(aesFormatBuilder.instance as AesCtrKeyFormat, aesKeySize)
        val aesFormat = aesFormatBuilder.build() as AesCtrKeyFormat
        formatBuilder.copyOnWrite()
        AesCtrHmacKeyFormat.setAesCtrKeyFormat(formatBuilder.instance as AesCtrHmacKeyFormat, aesFormat)
        val hmacFormatBuilder: ProtoBuilder = HmacKeyFormat.newBuilder()
        val hmacParams: HmacParams = AesCtrHmacProtoSerialization.hmacParamsOf(aesParams)
        hmacFormatBuilder.copyOnWrite()
        HmacKeyFormat.setParams(hmacFormatBuilder.instance as HmacKeyFormat, hmacParams)
        val hmacKeySize = aesParams.hmacKeySize
        hmacFormatBuilder.copyOnWrite()
        HmacKeyFormat.setKeySize(hmacFormatBuilder.instance as HmacKeyFormat, hmacKeySize)
        val hmacFormat = hmacFormatBuilder.build() as HmacKeyFormat
        formatBuilder.copyOnWrite()
        AesCtrHmacKeyFormat.setHmacKeyFormat(formatBuilder.instance as AesCtrHmacKeyFormat, hmacFormat)
        templateBuilder.setValue((formatBuilder.build() as AesCtrHmacKeyFormat).toByteString())
        templateBuilder.setOutputPrefixType(AesCtrHmacProtoSerialization.toOutputPrefix(aesParams.variant))
        return ParametersSerializations.create(templateBuilder.build() as KeyTemplateProto)
    }

    override fun handle(item: Any?) {
        // A null item or one of any other type throws instead of being ignored.
        val releasable: Releasable = item as Releasable
        releasable.release()
    }

    override fun onCallback() {
    }

    @Throws(JsonReadException::class)
    override fun parse(reader: JsonReader, scale: Float): Any {
        // Scales the float and then rounds half up, for example 1.25 with scale 2 gives 2.5 and
        // returns 3.
        return Math.round(JsonParsing.readFloat(reader) * scale)
    }

    @Throws(
        ClassNotFoundException::class, NoSuchMethodException::class
    )
    override fun getConstructor(): Constructor<*> {
        // Loaded by name at runtime, so it throws ClassNotFoundException when that class is not on
        // the classpath and ClassCastException when it is not a MediaExtractor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(MediaExtractor::class.java)
            .getConstructor()
    }

    /**
     * Trims characters up to and including space, then collapses every whitespace run to one
     * space. For example, "  a \t b\n" gives "a b", and an empty string stays empty. Returns null
     * when SafeCall has disabled this instance or anything throws.
     */
    fun normalizeWhitespace(str: String): String? {
        if (SafeCall.isDisabled(this)) return null
        return try {
            val s = str.trim { it <= ' ' }
            val parts = Regex("\\s+").split(s).toTypedArray()
            TextUtils.join(" ", parts)
        } catch (t: Throwable) {
            SafeCall.handleThrowable(t, this)
            null
        }
    }

    // UTF-8 bytes of the normalized text, zero-padded or cut to 128 values.
    fun encodeTo128Bytes(texts: String): IntArray? {
        if (SafeCall.isDisabled(this)) return null
        return try {
            val out = IntArray(128)
            val s = normalizeWhitespace(texts)
            val charset = Charset.forName("UTF-8")
            var i = 0
            // A null result from normalizeWhitespace throws here, and the catch below turns that
            // into a null return.
            val bytes = s!!.toByteArray(charset)
            while (true) {
                out[i] = if (i < bytes.size) {
                    // Masking with 0xFF maps signed bytes to 0..255, for example byte -61 becomes
                    // 195.
                    bytes[i].toInt() and 0xFF
                } else {
                    0
                }
                i++
                if (i >= out.size) {
                    break
                }
            }
            out
        } catch (t: Throwable) {
            SafeCall.handleThrowable(t, this)
            null
        }
    }
}
