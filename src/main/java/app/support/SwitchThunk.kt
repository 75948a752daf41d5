/*
 * Runs one of several argument-free bodies on arg, picked by kind; the largest decodes an
 * ImageRequest into a DecodeResult. That decode reads the image bounds first, works out the EXIF
 * flip and rotation, and picks a bitmap config, a power-of-two sample size and a density-based
 * scale. It then decodes the source itself and redraws the bitmap through a Matrix when it must be
 * flipped or rotated. One ExceptionTrackingSource underlies every read, and its recorded exception
 * is checked after each pass. The other branches build serial descriptors, toggle a stored flag,
 * make an iterator, or cast and delegate.
 */
package app.support

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import base.ByteChannelSource
import builders.Descriptors
import builtins.BuiltinSerializers
import app.ui.product.ArgumentListUtils
import common.DescriptorBuilderLambda
import core.TypeArgument
import decode.DecodeResult
import decode.ExceptionTrackingSource
import decode.ExifSource
import decode.ImageRequest
import decode.Orientation
import decode.PaintHolder
import decode.ResourceImageSource
import decode.SupportedMimes
import descriptors.ContextualSerializer
import descriptors.PolymorphicKind
import descriptors.SerialDescriptorImpl
import descriptors.UnitKind
import dimension.DimensionMath
import errors.IllegalModeException
import exif.ExifReader
import functions.Action
import io.ktor.http.content.OutgoingContent
import kotlinx.serialization.descriptors.SerialDescriptor
import loader.ImageViewState
import plugin.GeneratedTypeSerializers
import plugin.ScopeOwner
import serializers.ModuleSerializer
import size.SizeSpec
import state.StringStore
import streams.CountingInput
import streams.InputStreamAdapter
import streams.Sources
import java.io.File
import kotlin.math.max
import kotlin.math.min

/**
 * Runs one of several small parameterless bodies, selected by [kind], on [arg].
 */
class SwitchThunk(
    val kind: Int,
    val arg: Any?,
) : Action<Any?> {
    /**
     * Unmatched kinds, including negatives, fall to the else branch, which needs a
     * ByteChannelSource.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> arg

        1 -> (arg as ImageViewState).imageStateLazy.value

        2 -> {
            val opt = BitmapFactory.Options()
            val req = arg as ImageRequest
            val src = req.source
            // Wraps the raw source so that any exception it throws is recorded; the checks after
            // each read rethrow it.
            val exceptionTrackingSource = ExceptionTrackingSource(src.source())
            val source = Sources.buffer(exceptionTrackingSource)
            // With inJustDecodeBounds set, BitmapFactory only fills outWidth, outHeight,
            // outMimeType and outConfig and returns no bitmap, so the flag is cleared right after.
            opt.inJustDecodeBounds = true
            // Read the bounds from a peeked copy so that the source itself is not consumed
            BitmapFactory.decodeStream(InputStreamAdapter(Sources.buffer(CountingInput(source))), null, opt)
            // A failure of the underlying stream during the bounds read is rethrown here, before
            // any choice is made on incomplete bounds.
            exceptionTrackingSource.exception?.let { throw it }
            opt.inJustDecodeBounds = false

            PaintHolder.paint
            val outMimeType = opt.outMimeType
            SupportedMimes.mimeTypes

            // Check if we need to transform the bitmap
            val exifModeOrdinal = req.exifMode.ordinal
            // exifMode ordinal 0 never reads EXIF. Ordinal 1 reads it only when the bounds pass
            // reported a MIME type in SupportedMimes, and ordinal 2 always reads it. Any other
            // ordinal throws IllegalModeException.
            val orient = if (exifModeOrdinal == 0 ||
                (exifModeOrdinal == 1 && (outMimeType == null || outMimeType !in SupportedMimes.mimeTypes))
            ) {
                Orientation.NONE
            } else if (exifModeOrdinal == 1 || exifModeOrdinal == 2) {
                ExifReader.debugEnabled
                val interface_ = ExifSource(InputStreamAdapter(Sources.buffer(CountingInput(source))))
                val oriZero = ExifReader(interface_)
                val flipAttribute = oriZero.getAttribute("Orientation")
                // A missing Orientation tag, or one that cannot be parsed, counts as 1, which
                // gives neither a flip nor a rotation below.
                val oriOne = if (flipAttribute != null) {
                    try {
                        flipAttribute.getIntValue(oriZero.byteOrder)
                    } catch (e: NumberFormatException) {
                        1
                    }
                } else {
                    1
                }
                // Orientation values 2, 4, 5 and 7 are the mirrored ones in the EXIF standard, so
                // they mark the image for a horizontal flip.
                val exifTransform = oriOne == 2 || oriOne == 7 || oriOne == 4 || oriOne == 5
                val rotationAttribute = oriZero.getAttribute("Orientation")
                val oriTwo = if (rotationAttribute != null) {
                    try {
                        rotationAttribute.getIntValue(oriZero.byteOrder)
                    } catch (e: NumberFormatException) {
                        1
                    }
                } else {
                    1
                }
                // Maps the same tag to degrees: 6 gives 90 and 8 gives 270, while 4 combines with
                // the flip above into a mirrored image turned 180.
                val exifRotation = when (oriTwo) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                Orientation(
                    flipHorizontally = exifTransform,
                    rotationDegrees = exifRotation,
                )
            } else {
                throw IllegalModeException()
            }
            // Rethrows any stream error hit while reading EXIF.
            exceptionTrackingSource.exception?.let { throw it }
            opt.inMutable = false

            val color = req.options.colorSpace
            if (color != null) {
                opt.inPreferredColorSpace = color
            }
            opt.inPremultiplied = req.options.premultipliedAlpha

            val dstRotation = orient.rotationDegrees
            val dstFlip = orient.flipHorizontally
            // A flip or rotation is done by drawing into a new bitmap through a Canvas. So when no
            // config or HARDWARE was requested, ARGB_8888 is decoded instead; otherwise the
            // requested config is kept, null included.
            var dstConfig: Bitmap.Config? =
                if ((dstFlip || dstRotation > 0) &&
                    (req.options.config == null || req.options.config == Bitmap.Config.HARDWARE)
                ) {
                    Bitmap.Config.ARGB_8888
                } else {
                    req.options.config
                }

            // RGB_565 replaces ARGB_8888 only for JPEG output, which has no alpha channel; other
            // MIME types keep ARGB_8888.
            if (req.options.allowRgb565 &&
                dstConfig == Bitmap.Config.ARGB_8888 &&
                opt.outMimeType == "image/jpeg"
            ) {
                dstConfig = Bitmap.Config.RGB_565
            }
            // A source whose bounds pass reported RGBA_F16 keeps that config unless HARDWARE was
            // chosen.
            opt.inPreferredConfig =
                if (opt.outConfig == Bitmap.Config.RGBA_F16 && dstConfig != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    dstConfig
                }

            // Check whether we need to scale the image (resources keep their own density)
            val req2 = src.metadata()
            val context = req.options.context
            val size = req.options.size
            // Resource images at their original size are not sampled. Setting inDensity to the
            // resource's density and inTargetDensity to the display density makes BitmapFactory
            // scale them as resources are scaled.
            if (req2 is ResourceImageSource && size == SizeSpec.ORIGINAL) {
                opt.inSampleSize = 1
                opt.inScaled = true
                opt.inDensity = req2.density
                opt.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                // Figure out the scale
                val outWidth = opt.outWidth
                val outHeight = opt.outHeight
                // Bounds of zero or less leave nothing to scale from, so the else branch decodes
                // at sample size 1 without scaling.
                if (outWidth > 0 && outHeight > 0) {
                    // For 90 and 270 degree rotations, width and height are swapped, so the sample
                    // size and scale are computed against the image as it will be shown.
                    val srcWidth = if (dstRotation == 90 || dstRotation == 270) outHeight else outWidth
                    val srcHeight = if (dstRotation == 90 || dstRotation == 270) outWidth else outHeight
                    val segACalc = req.options.scale
                    val dstWidth: Int
                    val dstHeight: Int
                    if (size == SizeSpec.ORIGINAL) {
                        dstWidth = srcWidth
                    } else {
                        // Non-original sizes are converted to pixels with the request's scale.
                        // Both results divide the source size below, so neither may be zero.
                        dstWidth = DimensionMath.toPx(size.width, segACalc)
                    }
                    if (size == SizeSpec.ORIGINAL) {
                        dstHeight = srcHeight
                    } else {
                        dstHeight = DimensionMath.toPx(size.height, segACalc)
                    }

                    // Compute the sample size
                    val h1 = Integer.highestOneBit(srcWidth / dstWidth)
                    val h2 = Integer.highestOneBit(srcHeight / dstHeight)
                    // Scale ordinal 0 takes the smaller power (2 in the example), so the sampled
                    // image still covers both target sides. Ordinal 1 takes the larger, so the
                    // image fits inside them. Other ordinals throw.
                    val procSampleSize = when (segACalc.ordinal) {
                        0 -> min(h1, h2)
                        1 -> max(h1, h2)
                        else -> throw IllegalModeException()
                    }
                    // A source smaller than the target gives a ratio of 0, and highestOneBit(0) is
                    // 0, so this floor of 1 keeps the decode unsampled.
                    opt.inSampleSize = max(procSampleSize, 1)

                    val sampleSize = opt.inSampleSize.toDouble()
                    val sampledSrcWidth = srcWidth / sampleSize
                    val sampledSrcHeight = srcHeight / sampleSize

                    // Compute scale after sampling and clamp to 1.0 if configured
                    val procScale = when (segACalc.ordinal) {
                        // Continuing the example with ordinal 0, the sampled 2000x1500 image gives
                        // max(0.5, 0.667), about 0.667, so the result still covers 1000x1000.
                        // Ordinal 1 takes the smaller ratio instead.
                        0 -> max(dstWidth / sampledSrcWidth, dstHeight / sampledSrcHeight)
                        1 -> min(dstWidth / sampledSrcWidth, dstHeight / sampledSrcHeight)
                        else -> throw IllegalModeException()
                    }
                    // With clampScale set, upscaling is dropped: a computed 2.0 becomes 1.0, and
                    // the image stays at its sampled size.
                    val postProcScale = if (req.options.clampScale) procScale.coerceAtMost(1.0) else procScale

                    // Configure scaling.
                    opt.inScaled = postProcScale != 1.0
                    if (opt.inScaled) {
                        // BitmapFactory scales by inTargetDensity divided by inDensity, so one of
                        // them is pinned at Int.MAX_VALUE and the other comes from the scale. For
                        // 2.0, inDensity is about half of Int.MAX_VALUE; for 0.667,
                        // inTargetDensity is about two thirds of it.
                        if (postProcScale > 1.0) {
                            opt.inDensity = BuiltinSerializers.roundToInt(Int.MAX_VALUE / postProcScale)
                            opt.inTargetDensity = Int.MAX_VALUE
                        } else {
                            opt.inDensity = Int.MAX_VALUE
                            opt.inTargetDensity = BuiltinSerializers.roundToInt(Int.MAX_VALUE * postProcScale)
                        }
                    }
                } else {
                    // Unable to scale the image.
                    opt.inSampleSize = 1
                    opt.inScaled = false
                }
            }

            // Read the image
            val srcBitmap: Bitmap? = try {
                // This is the real decode, reading the source itself with every option set above.
                BitmapFactory.decodeStream(InputStreamAdapter(source), null, opt)
            } catch (t: Throwable) {
                // The source is closed whether decoding throws or returns; on failure the
                // throwable is passed to closeFinally and then rethrown.
                ArgumentListUtils.closeFinally(source, t)
                throw t
            }
            ArgumentListUtils.closeFinally(source, null)

            // If decodeStream raised an exception because the stream threw an exception, throw
            // the original exception rather than a IOException raised from BitmapFactory
            exceptionTrackingSource.exception?.let { throw it }

            if (srcBitmap == null) {
                throw IllegalStateException(
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not " +
                        "decode the image data read from the input source (e.g. network, disk, or memory) " +
                        "as it's not encoded as a valid image format."
                )
            }

            // Return the final bitmap
            srcBitmap.setDensity(context.resources.displayMetrics.densityDpi)
            // Only a flip or a non-zero rotation starts the redraw; otherwise the decoded bitmap
            // is used as it is.
            val transformedBitmap = if (dstFlip || dstRotation > 0) {
                val transformedBitmap: Bitmap
                val matrix = Matrix()

                // Flip and rotation both pivot on the bitmap centre, and the flip is applied
                // first, so a mirrored orientation is mirrored before it is turned.
                val px = srcBitmap.width / 2f
                val py = srcBitmap.height / 2f
                if (dstFlip) {
                    matrix.postScale(-1f, 1f, px, py)
                }
                if (dstRotation > 0) {
                    matrix.postRotate(dstRotation.toFloat(), px, py)
                }

                // Normalize the bitmap so that the top left corner = (0, 0)
                val dstRect = RectF(0f, 0f, srcBitmap.width.toFloat(), srcBitmap.height.toFloat())
                // mapRect gives the bounds after the transform. A 400x200 bitmap turned 90 degrees
                // about (200, 100) spans x 100 to 300 and y -100 to 300, so it is shifted by
                // (-100, 100) to start at the origin.
                matrix.mapRect(dstRect)
                if (dstRect.left != 0f || dstRect.top != 0f) {
                    matrix.postTranslate(-dstRect.left, -dstRect.top)
                }

                val transformWidth: Int
                val transformHeight: Int
                // Quarter turns swap the sides of the new bitmap, giving 200x400 in the example
                // above.
                if (dstRotation == 90 || dstRotation == 270) {
                    transformWidth = srcBitmap.height
                    transformHeight = srcBitmap.width
                } else {
                    transformWidth = srcBitmap.width
                    transformHeight = srcBitmap.height
                }

                // A null source config falls back to ARGB_8888.
                transformedBitmap = Bitmap.createBitmap(transformWidth, transformHeight, srcBitmap.config ?: Bitmap.Config.ARGB_8888)
                val canvas = Canvas(transformedBitmap)
                canvas.drawBitmap(srcBitmap, matrix, PaintHolder.paint)

                // Manually recycle the previous bitmap
                srcBitmap.recycle()
                transformedBitmap
            } else {
                srcBitmap
            }
            // isSampled is true when the decode was subsampled or density-scaled, which includes
            // every resource decode at original size, since that branch always sets inScaled.
            DecodeResult(
                drawable = BitmapDrawable(context.resources, transformedBitmap),
                isSampled = opt.inSampleSize > 1 || opt.inScaled,
            )
        }

        3 -> {
            val serializer = arg as ModuleSerializer
            // Builds an open polymorphic descriptor under the fixed name
            // kotlinx.serialization.Polymorphic with no type parameters, passing the serializer to
            // DescriptorBuilderLambda kind 3 as the builder body.
            val descriptor = Descriptors.buildDescriptor(
                "kotlinx.serialization.Polymorphic",
                PolymorphicKind.OPEN,
                arrayOf<SerialDescriptor>(),
                DescriptorBuilderLambda(3, serializer),
            )
            // The returned serializer is tied to the serializer's baseClass.
            ContextualSerializer(descriptor, serializer.baseClass)
        }

        // Takes only the first element's type, so an empty list throws IndexOutOfBoundsException.
        4 -> ((arg as ArrayList<*>)[0] as TypeArgument).type()

        5 -> {
            val descriptor = arg as SerialDescriptorImpl
            GeneratedTypeSerializers.hashCodeOf(descriptor, descriptor.typeParameters)
        }

        // Builds the descriptor for kotlin.Unit as an object kind without type parameters. arg
        // must be a ScopeOwner, which is handed to DescriptorBuilderLambda kind 5.
        6 -> Descriptors.buildDescriptor(
            "kotlin.Unit",
            UnitKind.OBJECT,
            arrayOf<SerialDescriptor>(),
            DescriptorBuilderLambda(5, arg as ScopeOwner),
        )

        7 -> {
            val store = arg as StringStore
            // Toggle the stored flag
            store.put("group_point", store.get("group_point") != true)
            Unit
        }

        // arg must itself be an array, and each call returns a new iterator over it.
        8 -> (arg as Array<*>).iterator()

        // Kinds 9 and 10 and the else branch each cast arg and delegate, and the cast throws
        // ClassCastException for any other type.
        9 -> io.ktor.client.engine.okhttp.c(arg as OutgoingContent)

        10 -> io.ktor.util.cio.a(arg as File)

        else -> io.ktor.util.cio.b(arg as ByteChannelSource)
    }
}
