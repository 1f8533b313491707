/*
 * Groups several single-method implementations in one class with no instance fields: key and
 * parameter serializers that build proto-based serializations, a primitive factory, an event
 * dispatcher, a component factory, a task continuation and a map constructor. None of these
 * methods share state or need a call order. The companion holds preset instances and case
 * constants, plus two static helpers: one releases pooling-container listeners across a view tree,
 * and one resumes a continuation with a queued task's outcome, optionally inside the wrapped
 * continuation's thread context.
 */
package app.helpers

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.view.allViews

import app.components.ComponentContainer
import app.components.ComponentFactory
import app.coroutines.ThreadContextSupport
import app.coroutines.WrappedContinuation
import app.events.EventTarget
import app.flags.FlagsProvider
import app.internal.AesGcmKeyFormatProto
import app.internal.AesGcmParameters
import app.internal.AesGcmSerialization
import app.internal.CaseAction
import app.internal.CaseCallback
import app.internal.CaseHandler
import app.internal.CaseListener
import app.internal.CaseRunner
import app.internal.EventHandler
import app.internal.KeyMaterialType
import app.internal.KeySerializer
import app.internal.KeyTemplateProto
import app.internal.KmsAeadKeyFormatProto
import app.internal.KmsAeadKeyProto
import app.internal.LegacyKey
import app.internal.LegacyKmsAeadKey
import app.internal.LegacyKmsAeadSerialization
import app.internal.LegacyPrimitive
import app.internal.OutputPrefixType
import app.internal.Parameters
import app.internal.ParametersSerializer
import app.internal.PrimitiveFactory
import app.internal.ProtoKeySerialization
import app.internal.ProtoParametersSerialization
import app.internal.Serialization
import app.keys.Key
import app.measurement.FlagHolder
import app.measurement.FlagSupplier
import app.poolingcontainer.PoolingContainerListenerHolder
import app.tasks.Task
import app.tasks.TaskContinuation

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.gson.internal.ObjectConstructor

import java.io.IOException
import java.security.GeneralSecurityException
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.Continuation

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R

class CompositeHelper : ObjectConstructor<Any>, FlagSupplier, TaskContinuation, EventHandler,
    KeySerializer, ParametersSerializer, PrimitiveFactory, ComponentFactory {
    /**
     * The several CompositeHelper instances behave identically, because the class keeps no
     * per-instance state.
     */
    companion object {

        @JvmField
        val INSTANCE = CompositeHelper()

        @JvmField
        val SHARED = CompositeHelper()

        @JvmField
        val PRIMARY = CompositeHelper()

        @JvmField
        val EMPTY = CaseAction(0)

        @JvmField
        val DEFAULT = CaseHandler(0)

        @JvmField
        val UNDECIDED = CaseListener(0)

        @JvmField
        val NONE = CaseCallback(0)

        @JvmField
        val COMPUTATION = CaseAction(1)

        @JvmField
        val FALLBACKS = CompositeHelper()

        @JvmField
        val KEEP_ALIVE = CaseRunner(4)

        private const val MODE_INDEPENDENT = 1

        private const val MODE_MANAGED = 2

        /**
         * Accepts only MODE_INDEPENDENT (1) or MODE_MANAGED (2); 0, 3 or any other value gives
         * false.
         */
        @JvmStatic
        fun isValidModeFlag(mode: Int) = mode == MODE_INDEPENDENT || mode == MODE_MANAGED

        @JvmField
        val INSTANCE_SCENE = CompositeHelper()

        @JvmField
        val SECONDARY = CompositeHelper()

        @JvmField
        val BACKUP = CompositeHelper()

        @JvmField
        val SPARE = CompositeHelper()

        @JvmStatic
        fun clearPoolingContainerListeners(view: View) {
            // allViews yields the view itself and all its descendants; a view without a holder
            // under the tag gets a new holder stored there before onRelease is called, so
            // afterwards every view in the tree carries one.
            view.allViews.forEach {
                val holder = it.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
                    ?: PoolingContainerListenerHolder().also { holder ->
                        it.setTag(R.id.pooling_container_listener_holder_tag, holder)
                    }
                holder.onRelease()
            }
        }

        /**
         * Resumes [delegate] with the outcome of [task]; an undispatched resume runs inside
         * the wrapped continuation's thread context.
         */
        @JvmStatic
        fun resume(task: QueuedTask, delegate: Continuation<Any?>, undispatched: Boolean) {
            // The state is taken once and used for both the exception check and the success value,
            // so both readings come from the same snapshot.
            val state = task.takeState()
            val exception = task.exceptionOf(state)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.successValueOf(state))
            }
            if (undispatched) {
                // This path requires delegate to be a WrappedContinuation and resumes its inner
                // continuation directly, with the wrapper's context element installed on the
                // current thread.
                val wrapped = delegate as WrappedContinuation
                val continuation = wrapped.continuation
                val contextElement = wrapped.contextElement
                val context = continuation.context
                val oldValue = ThreadContextSupport.update(context, contextElement)
                // When update returns NO_ELEMENTS no completion is looked up, so the finally block
                // always restores.
                val completion = if (oldValue !== ThreadContextSupport.NO_ELEMENTS) {
                    UndispatchedSupport.updateCompletion(continuation, context, oldValue)
                } else {
                    null
                }
                // The finally block puts the previous thread context back even when resumeWith
                // throws, unless the undispatched completion keeps it to restore later.
                try {
                    wrapped.continuation.resumeWith(result)
                } finally {
                    if (completion == null || completion.clearThreadContext()) {
                        ThreadContextSupport.restore(context, oldValue)
                    }
                }
            } else {
                // A dispatched resume passes the result straight to delegate with no
                // thread-context changes here.
                delegate.resumeWith(result)
            }
        }

    }

    @Throws(GeneralSecurityException::class)
    override fun serializeKey(key: Key): Serialization {
        // Only LegacyKmsAeadKey is accepted; any other key fails this cast with a
        // ClassCastException, not a GeneralSecurityException.
        val kmsKey = key as LegacyKmsAeadKey
        val typeUrlBytes = LegacyKmsAeadSerialization.TYPE_URL_BYTES
        val keyBuilder = KmsAeadKeyProto.newKeyBuilder()
        val formatBuilder = KmsAeadKeyFormatProto.newFormatBuilder()
        // copyOnWrite comes before each write through the builder's instance; the format carries
        // only the key URI from the key's parameters.
        formatBuilder.copyOnWrite()
        KmsAeadKeyFormatProto.setKeyUri(
            formatBuilder.instance as KmsAeadKeyFormatProto,
            kmsKey.parameters.keyUri
        )
        val keyFormat = formatBuilder.build() as KmsAeadKeyFormatProto
        keyBuilder.copyOnWrite()
        KmsAeadKeyProto.setParams(keyBuilder.instance as KmsAeadKeyProto, keyFormat)
        // The key is recorded as REMOTE material with a RAW output prefix and a null id; its value
        // is the serialized key proto holding the format as params.
        return ProtoKeySerialization.fromProto(
            "type.googleapis.com/google.crypto.tink.KmsAeadKey",
            (keyBuilder.build() as KmsAeadKeyProto).toByteString(),
            KeyMaterialType.REMOTE,
            OutputPrefixType.RAW,
            null
        )
    }

    override fun get(): Any? {
        FlagHolder.HOLDER
        // Returns the provider's current value on every call; nothing is cached here.
        return FlagsProvider.PROVIDER.current().value()
    }

    @Throws(GeneralSecurityException::class)
    override fun serializeParameters(parameters: Parameters?): Serialization? {
        // Null or non-AesGcmParameters input fails this cast with an exception instead of
        // returning null.
        val aesParameters = parameters as AesGcmParameters
        val typeUrlBytes = AesGcmSerialization.TYPE_URL_BYTES
        val templateBuilder = KeyTemplateProto.newTemplateBuilder()
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey")
        val formatBuilder = AesGcmKeyFormatProto.newAesFormatBuilder()
        formatBuilder.copyOnWrite()
        AesGcmKeyFormatProto.setKeySize(
            formatBuilder.instance as AesGcmKeyFormatProto,
            aesParameters.keySizeBytes
        )
        // The template value is the serialized format holding only the key size in bytes, while
        // the variant is mapped separately to the output prefix type.
        templateBuilder.setValue((formatBuilder.build() as AesGcmKeyFormatProto).toByteString())
        templateBuilder.setOutputPrefixType(AesGcmSerialization.toOutputPrefixType(aesParameters.variant))
        return ProtoParametersSerialization.fromTemplate(templateBuilder.build() as KeyTemplateProto)
    }

    @Throws(GeneralSecurityException::class)
    override fun createPrimitive(key: Key): Any {
        // The cast only rejects keys that are not LegacyKey; each call returns a new
        // LegacyPrimitive.
        key as LegacyKey
        return LegacyPrimitive()
    }

    /**
     * The event must be an EventTarget; null or any other type fails the cast.
     */
    override fun handleEvent(event: Any?) {
        (event as EventTarget).onEvent()
    }

    override fun create(container: ComponentContainer): Any? {
        // Delegates to the analytics connector registrar's static component factory with the same
        // container.
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    @Throws(IOException::class)
    override fun then(task: Task): Any? {
        if (task.isSuccessful()) {
            // A successful task's result is returned as a nullable Bundle; a result of another
            // type fails the cast.
            return task.getResult() as Bundle?
        }
        // Logs only when the Rpc tag is loggable at the checked level; the builder capacity is the
        // message length plus 22, the length of the prefix.
        if (Log.isLoggable("Rpc", 3)) {
            val valueOf = task.getException().toString()
            Log.d(
                "Rpc",
                java.lang.StringBuilder(valueOf.length + 22).append("Error making request: ")
                    .append(valueOf).toString()
            )
        }
        // Every failed task ends in an IOException with message SERVICE_NOT_AVAILABLE and the
        // task's exception as cause.
        throw IOException("SERVICE_NOT_AVAILABLE", task.getException())
    }

    /**
     * Each call returns a new, empty ConcurrentHashMap, so constructed maps are never shared.
     */
    override fun construct(): Any = ConcurrentHashMap<Any, Any>()

}
