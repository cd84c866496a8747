package app.crypto

import android.content.Context
import android.text.TextUtils
import androidx.activity.a_2
import approx.TypeArgument
import approx.TypeBounds
import client.Client
import codec.Codec
import config.AppConfig
import coroutines.Starter
import descriptor.DescriptorHelper
import functions.Block
import holder.Holder
import logging.ErrorLog
import storage.Store
import typeutil.TypeHelper
import util.CompactList
import java.io.Closeable
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.collections.u_2
import kotlin.reflect.jvm.internal.impl.descriptors.x0_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.o_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.p_2
import kotlin.reflect.jvm.internal.impl.types.c0_2
import kotlin.reflect.jvm.internal.impl.types.e1_2
import kotlin.reflect.jvm.internal.impl.types.j1_2
import kotlin.reflect.jvm.internal.impl.types.m1_2
import kotlin.reflect.jvm.internal.impl.types.p1_2
import okhttp3.f0_2
import okhttp3.n0
import okhttp3.u0_2

object CryptoUtils {
  @JvmStatic
  @Synchronized
  fun prefetch(context: Context?, keyMapper: KeyMapper?, key: String?, urlKey: String?) {
    if (context == null || keyMapper == null || key == null) return
    val mappedKey = keyMapper.map(key)
    synchronized(CryptoUtils::class.java) {
      if (!TextUtils.isEmpty(mappedKey))
        Helpers.store(context, mappedKey, urlKey)
      val prefetchRunnable = BackgroundTask(0, mappedKey, context)
      val prefetchThread: Thread = Thread(prefetchRunnable)
      prefetchThread.start()
    }
  }

  @JvmStatic
  fun evict(
          context: Context,
          urlKey: String
  ): Boolean {
    synchronized(CryptoUtils::class.java) {
      val urlDecryptParams =
              if (AppConfig.getInstance().alternate) Codec(3) else Codec(
                      4
              )
      try {
        val decrypted = urlDecryptParams.decode(null, context, urlKey)
        if (decrypted != null) {
          // Then evict.
          Helpers.remove(context, urlKey)
          return true
        }
        return false
      } catch (e: Throwable) {
        ErrorLog.report(e)
        return false
      }
    }
  }

  /**
   * Decrypts a series of bytes using DESede in CBC mode with PKCS5 padding, with an IV derived
   * from [iv], and a key.
   *
   * @param key The key to decrypt with
   * @param iv The value the IV is derived from
   * @param bytesToDecrypt The bytes to decrypt
   * @return Decrypted bytes, or null on failure
   */
  @JvmStatic
  fun decryptDesede(
          key: String?,
          iv: String?,
          bytesToDecrypt: ByteArray?
  ): ByteArray? {
    try {
      val desKeySpec =
              SecretKeySpec(
                      key!!.toByteArray(Charset.defaultCharset()),
                      "DESede"
              )
      val mode = "DESede/CBC/PKCS5Padding"
      val cipher = Cipher.getInstance(mode)
      //Generate IV
      val ivBytes =
              Helpers.ivBytes(
                      cipher,
                      iv
              )
      val ivParameterSpec =
              IvParameterSpec(ivBytes)
      cipher.init(
              Cipher.DECRYPT_MODE,
              desKeySpec,
              ivParameterSpec
      )
      return cipher.doFinal(bytesToDecrypt)
    } catch (ignored: Exception) {
    }
    return null
  }

  /**
   * Computes lower and upper approximations of a type that may contain captured types.
   */
  @JvmStatic
  fun approximateCapturedType(type: c0_2): TypeBounds {
    if (kotlin.reflect.jvm.internal.impl.types.c.j(type)) {
      val lowerType = approximateCapturedType(kotlin.reflect.jvm.internal.impl.types.c.k(type))
      val upperType = approximateCapturedType(kotlin.reflect.jvm.internal.impl.types.c.y(type))
      val lower = kotlin.reflect.jvm.internal.impl.types.c.g(
              kotlin.reflect.jvm.internal.impl.types.f.j(
                      kotlin.reflect.jvm.internal.impl.types.c.k(lowerType.lower as c0_2),
                      kotlin.reflect.jvm.internal.impl.types.c.y(upperType.lower as c0_2)
              ), type)
      val upper = kotlin.reflect.jvm.internal.impl.types.c.g(
              kotlin.reflect.jvm.internal.impl.types.f.j(
                      kotlin.reflect.jvm.internal.impl.types.c.k(lowerType.upper as c0_2),
                      kotlin.reflect.jvm.internal.impl.types.c.y(upperType.upper as c0_2)
              ), type)
      return TypeBounds(lower, upper)
    }

    val capturedType = type.v0()
    val isCapturedType = type.v0() is kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b

    if (isCapturedType) {
      val projection = (capturedType as kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b).d()
      val typeArguments: c0_2 = projection.b()
      val resultType: c0_2 = m1_2.h(
              typeArguments,
              type.w0()
      )
      when (projection.a()) {
        p1_2.IN_VARIANCE -> {
          return TypeBounds(resultType, TypeHelper.builtIns(type).o())
        }
        p1_2.OUT_VARIANCE -> {
          val lower = m1_2.h(TypeHelper.builtIns(type).n(), type.w0())
          return TypeBounds(lower, resultType)
        }
        else -> throw AssertionError("Only nontrivial projections should have been captured, not: $projection")
      }
    }

    // Approximate each type argument separately and rebuild the type from the results.
    if (type.j0().isNotEmpty() && type.j0().size == capturedType.parameters.size) {
      val lowerArguments = ArrayList<TypeArgument>()
      val upperArguments = ArrayList<TypeArgument>()
      for ((typeProjection, parameter) in type.j0().zip(capturedType.parameters)) {
        // A star projection is treated as an out-projection.
        val variance = if (typeProjection.d()) p1_2.OUT_VARIANCE
        else j1_2.b(parameter.B(), typeProjection.a())
        val approximation = when (variance) {
          p1_2.INVARIANT -> {
            TypeArgument(parameter, typeProjection.b(), typeProjection.b())
          }
          p1_2.IN_VARIANCE -> {
            TypeArgument(parameter, typeProjection.b(), DescriptorHelper.builtIns(parameter).o())
          }
          p1_2.OUT_VARIANCE -> {
            TypeArgument(parameter, DescriptorHelper.builtIns(parameter).n(), typeProjection.b())
          }
        }

        if (typeProjection.d()) {
          lowerArguments.add(approximation)
          upperArguments.add(approximation)
        }
        else {
          val lower = approximateCapturedType(approximation.lower)
          val upper = approximateCapturedType(approximation.upper)
          lowerArguments.add(TypeArgument(approximation.parameter, lower.upper as c0_2, upper.lower as c0_2))
          upperArguments.add(TypeArgument(approximation.parameter, lower.lower as c0_2, upper.upper as c0_2))
        }
      }

      var wasInScope = false
      for (argument in lowerArguments) {
        if (!kotlin.reflect.jvm.internal.impl.types.checker.d_2.a.b(argument.lower, argument.upper)) {
          wasInScope = true
          break
        }
      }
      val lowerApproximation = if (wasInScope) TypeHelper.builtIns(type).n()
      else substituteProjections(type, lowerArguments)
      val upperApproximation = substituteProjections(type, upperArguments)
      return TypeBounds(lowerApproximation, upperApproximation)
    }

    return TypeBounds(type, type)
  }

  /**
   * Initializes a new (or gets an existing instance) [Client]. The shared [Store] is created
   * on first use.
   *
   * @param context The [Context]; when null, null is returned.
   * @param ctString Passed to the [Store] when it is created.
   */
  @JvmStatic
  fun getInstance(
          context: Context?,
          ctString: String?
  ): Client? {
    if (context == null) {
      return null
    }
    if (Client.instance == null) {
      val store = synchronized(Store::class.java) {
        if (Store.instance == null) {
          Store.instance = Store(
                  context,
                  ctString
          )
        }
        Store.instance
      }
      Client.store = store
      Client.instance = Client()
    }
    return Client.instance
  }

  /**
   * Encrypts a series of bytes using DESede in CBC mode with PKCS5 padding, with an IV derived
   * from [iv], and a key.
   *
   * @param key The key to encrypt with
   * @param iv The value the IV is derived from
   * @param bytesToEncrypt The bytes to encrypt
   * @return Encrypted bytes, or null on failure
   */
  @JvmStatic
  fun encryptDesede(
          key: String?,
          iv: String?,
          bytesToEncrypt: ByteArray?
  ): ByteArray? {
    try {
      val desKeySpec =
              SecretKeySpec(
                      key!!.toByteArray(Charset.defaultCharset()),
                      "DESede"
              )
      val mode = "DESede/CBC/PKCS5Padding"
      val cipher = Cipher.getInstance(mode)
      //Generate IV
      val ivBytes =
              Helpers.ivBytes(
                      cipher,
                      iv
              )
      val ivParameterSpec =
              IvParameterSpec(ivBytes)
      cipher.init(
              Cipher.ENCRYPT_MODE,
              desKeySpec,
              ivParameterSpec
      )
      return cipher.doFinal(bytesToEncrypt)
    } catch (ex: Exception) {
    }
    return null
  }

  /**
   * Closes a [Closeable]. If [throwable] is given, an exception thrown while closing is added
   * to it as suppressed; otherwise it is thrown.
   *
   * The receiver is the resource that will be closed. May be null.
   */
  @JvmStatic
  fun Closeable?.closeQuietly(throwable: Throwable?) {
    if (this != null) {
      if (throwable == null) {
        this.close()
      } else {
        try {
          this.close()
        } catch (closeException: Throwable) {
          Codec.addSuppressed(
                  throwable,
                  closeException
          )
        }

      }
    }
  }

  @JvmStatic
  fun <T> unionOf(first: Collection<T>?, second: Collection<T>): Collection<T>? {
    if (second.isEmpty())
      return first

    if (first == null)
      return second

    return if (first is LinkedHashSet<T>) { first.addAll(second)
      first }
            else LinkedHashSet<T>(first).apply { addAll(second) }
  }

  /**
   * Creates and returns a multipart part for the given name, filename and request body.
   * @param name The name of the field to upload.
   * @param filename The name of the file.
   * @param body The request body of the file.
   *
   * @return The created [n0].
   */
  @JvmStatic
  fun createFormDataPart(name: String?, filename: String?, body: u0_2?): n0 {
    val builder = a_2.y("form-data; name=")
    Helpers.appendQuoted(builder, name)
    if (filename != null) {
      builder.append("; filename=")
      Helpers.appendQuoted(builder, filename)
    }
    val disposition = builder.toString()
    val headersBuilder = f0_2()
    headersBuilder.d(
            "Content-Disposition",
            disposition
    )
    val headers = headersBuilder.e()
    if (headers.g("Content-Type") != null) {
      throw IllegalArgumentException("Unexpected header: Content-Type")
    }
    if (headers.g("Content-Length") != null) {
      throw IllegalArgumentException("Unexpected header: Content-Length")
    }
    return n0(
            headers,
            body
    )
  }

  @JvmStatic
  fun isBuiltInType(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.f): Boolean {
    return kotlin.reflect.jvm.internal.impl.resolve.e.l(
            descriptor
    ) && kotlin.reflect.jvm.internal.impl.builtins.d_2.a.contains(
            DescriptorHelper.classRef(
                    descriptor
            )?.fqName())
  }

  /**
   * Get a new [Holder] whose next step is started from [delegate].
   *
   * @param delegate The block the holder runs.
   * @return A new [Holder].
   */
  @JvmStatic
  fun newHolder(delegate: Block): Holder {
    val holder = Holder()
    holder.next = Starter.create(holder, holder, delegate)
    return holder
  }

  /** Keeps the non-null elements of the given list, skipping [o_2.b]. */
  @JvmStatic
  fun filterNonNull(list: ArrayList<p_2?>): CompactList<p_2> {
    val result = CompactList<p_2>()
    for (scope in list) {
      if (scope != null && scope !== o_2.b) {
        result.add(scope)
      }
    }
    return result
  }

  /** Rebuilds [type] with each argument projected from its lower and upper approximation. */
  @JvmStatic
  fun substituteProjections(type: c0_2, arguments: ArrayList<TypeArgument>): c0_2 {
    return kotlin.reflect.jvm.internal.impl.types.c.o(
            type,
            arguments.map { argument ->
              val parameter: x0_2 = argument.parameter
              val lower: c0_2 = argument.lower
              val upper: c0_2 = argument.upper
              kotlin.reflect.jvm.internal.impl.types.checker.d_2.a.b(lower, upper)
              if (lower == upper || parameter.B() == p1_2.IN_VARIANCE) {
                e1_2(lower)
              } else if (kotlin.reflect.jvm.internal.impl.builtins.i_2.E(lower) && parameter.B() != p1_2.IN_VARIANCE) {
                e1_2(upper, p1_2.OUT_VARIANCE.let {
                  if (it == parameter.B()) p1_2.INVARIANT else it
                })
              } else if (kotlin.reflect.jvm.internal.impl.builtins.i_2.x(upper) && upper.w0()) {
                e1_2(lower, p1_2.IN_VARIANCE.let {
                  if (it == parameter.B()) p1_2.INVARIANT else it
                })
              } else {
                e1_2(upper, p1_2.OUT_VARIANCE.let {
                  if (it == parameter.B()) p1_2.INVARIANT else it
                })
              }
            },
            null,
            6
    )
  }

  @JvmStatic
  fun resolveEnumChoice(
          set: Set<Any?>,
          classModifier: Enum<*>?,
          protectedModifier: Enum<*>?,
          defaultChoice: Enum<*>?,
          useConflictResolution: Boolean
  ): Any? {
    if (useConflictResolution) {
      // Prefer classModifier, then protectedModifier, among the entries present in the set.
      val classChoice = when {
        set.contains(classModifier) -> classModifier
        set.contains(protectedModifier) -> protectedModifier
        else -> null
      }

      return when {
        classChoice == classModifier &&
                defaultChoice == protectedModifier -> null
        defaultChoice == null -> classChoice
        else -> defaultChoice
      }
    }

    return u_2.j0(if (defaultChoice != null) {
      u_2.u0(kotlin.collections.n0.n(set, defaultChoice))
    }
    else {
      set
    })
  }
}
