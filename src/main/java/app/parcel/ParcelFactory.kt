/*
 * Acts as a single Parcelable.Creator for many library and app types, selected by the kind given
 * to the constructor. createFromParcel rebuilds an object of that kind's type, and newArray
 * allocates an array of the same type. Kinds 0 to 28 each name a type, and any other value falls
 * back to ViewParams. Many kinds pass the parcel to the type's own constructor, while the rest
 * read fields here, so their read order must match the order in which the values were written.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.media.MediaDescription
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.os.ResultReceiver
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.media3.common.DrmInitData
import androidx.media3.common.Metadata
import androidx.media3.common.StreamKey
import androidx.media3.container.MdtaMetadataEntry
import androidx.media3.container.Mp4LocationData
import androidx.media3.container.Mp4OrientationData
import androidx.media3.container.Mp4TimestampData
import androidx.media3.container.XmpData
import androidx.media3.exoplayer.hls.HlsTrackMetadataEntry
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable
import androidx.media3.extractor.metadata.vorbis.VorbisComment
import androidx.navigation.NavBackStackEntryState
import androidx.versionedparcelable.ParcelImpl
import com.iflytek.cloud.thirdparty.bi
import com.iflytek.speech.RecognizerResult
import com.iflytek.speech.UnderstanderResult
import com.iflytek.speech.VerifierResult
import com.iflytek.speech.WakeuperResult
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.magical.ViewParams
import com.yalantis.ucrop.model.AspectRatio
import app.task.NotifyTask
import app.task.MapScreen
import app.task.NotifyTaskStub
import pub.devrel.easypermissions.AppSettingsDialog

/**
 * Both when blocks list the same kinds and types, so adding a kind means adding it to each.
 */
class ParcelFactory(val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> VorbisComment(parcel)

        // Reads seven strings in a fixed order into consecutive fields; readString may return null
        // for any of them.
        1 -> bi().apply {
            b = parcel.readString()
            k0 = parcel.readString()
            K0 = parcel.readString()
            U0 = parcel.readString()
            V0 = parcel.readString()
            W0 = parcel.readString()
            X0 = parcel.readString()
        }

        2 -> MediaItem(parcel)

        // The parcel holds a framework MediaDescription, read with its own CREATOR and then passed
        // to MediaDescriptionCompat.a.
        3 -> MediaDescriptionCompat.a(MediaDescription.CREATOR.createFromParcel(parcel))
        4 -> MediaMetadataCompat(parcel)
        // The parcel holds an int followed by a float, read in that order.
        5 -> RatingCompat(parcel.readInt(), parcel.readFloat())
        6 -> DrmInitData(parcel)
        7 -> Metadata(parcel)
        8 -> StreamKey(parcel)
        9 -> HlsTrackMetadataEntry(parcel)
        10 -> NavBackStackEntryState(parcel)
        11 -> ParcelImpl(parcel)

        // Kinds 12 to 15 set the field to an empty string and then overwrite it with readString,
        // which may still put null there.
        12 -> RecognizerResult().apply {
            b = ""
            b = parcel.readString()
        }

        13 -> UnderstanderResult().apply {
            b = ""
            b = parcel.readString()
        }

        14 -> VerifierResult().apply {
            b = ""
            b = parcel.readString()
        }

        15 -> WakeuperResult().apply {
            b = ""
            b = parcel.readString()
        }

        16 -> ResultReceiver().apply {
            // A null binder leaves the field null.
            val strong = parcel.readStrongBinder()
            MapScreen.code
            // Use the local implementation when the binder lives in this process, otherwise wrap it
            b = strong?.let { binder ->
                val iInterface = binder.queryLocalInterface(NotifyTask.DESCRIPTOR)
                if (iInterface != null && iInterface is NotifyTask) {
                    iInterface
                } else {
                    NotifyTaskStub().apply { remote = binder }
                }
            }
        }

        17 -> ActivityResult(parcel)
        // Reads an IntentSender, an optional fill-in Intent, the flags mask and the flags values
        // in that order; a null IntentSender makes !! throw NullPointerException.
        18 -> IntentSenderRequest(
            parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
            parcel.readParcelable<Intent>(Intent::class.java.classLoader),
            parcel.readInt(),
            parcel.readInt()
        )

        19 -> MdtaMetadataEntry(parcel)
        20 -> Mp4LocationData(parcel)
        21 -> Mp4OrientationData(parcel)
        22 -> Mp4TimestampData(parcel)
        23 -> XmpData(parcel)
        24 -> AppSettingsDialog(parcel)
        25 -> AspectRatio(parcel)

        // Reads 35 values in a fixed order; each boolean is a byte where any non-zero value means
        // true.
        26 -> LocalMedia().apply {
            b = parcel.readLong()
            k0 = parcel.readString()
            K0 = parcel.readString()
            U0 = parcel.readString()
            V0 = parcel.readString()
            W0 = parcel.readString()
            X0 = parcel.readString()
            Y0 = parcel.readString()
            Z0 = parcel.readString()
            a1 = parcel.readLong()
            b1 = parcel.readByte().toInt() != 0
            c1 = parcel.readByte().toInt() != 0
            d1 = parcel.readInt()
            e1 = parcel.readInt()
            f1 = parcel.readString()
            g1 = parcel.readInt()
            h1 = parcel.readByte().toInt() != 0
            i1 = parcel.readByte().toInt() != 0
            j1 = parcel.readInt()
            k1 = parcel.readInt()
            l1 = parcel.readInt()
            m1 = parcel.readInt()
            n1 = parcel.readInt()
            o1 = parcel.readInt()
            p1 = parcel.readFloat()
            q1 = parcel.readLong()
            r1 = parcel.readByte().toInt() != 0
            s1 = parcel.readString()
            t1 = parcel.readString()
            u1 = parcel.readLong()
            v1 = parcel.readLong()
            w1 = parcel.readString()
            x1 = parcel.readByte().toInt() != 0
            y1 = parcel.readByte().toInt() != 0
            z1 = parcel.readByte().toInt() != 0
        }

        // The media list is rebuilt element by element with LocalMedia.CREATOR, so the LocalMedia
        // layout above also governs folders.
        27 -> LocalMediaFolder(0).apply {
            b = parcel.readLong()
            k0 = parcel.readString()
            K0 = parcel.readString()
            U0 = parcel.readString()
            V0 = parcel.readInt()
            W0 = parcel.readByte().toInt() != 0
            X0 = parcel.createTypedArrayList(LocalMedia.CREATOR)
            Y0 = parcel.readInt()
            Z0 = parcel.readByte().toInt() != 0
        }

        // The string precedes the int in the parcel while the constructor takes the int first, so
        // the text is read into a local before the call.
        28 -> {
            val text = parcel.readString()!!
            AppInfoTable(parcel.readInt(), text)
        }
        else -> ViewParams().apply {
            b = parcel.readInt()
            k0 = parcel.readInt()
            K0 = parcel.readInt()
            U0 = parcel.readInt()
        }
    }

    /**
     * arrayOfNulls is reified, so the runtime array type matches the kind's class rather than
     * Object; the else branch mirrors the fallback above.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<VorbisComment>(size)
        1 -> arrayOfNulls<bi>(size)
        2 -> arrayOfNulls<MediaItem>(size)
        3 -> arrayOfNulls<MediaDescriptionCompat>(size)
        4 -> arrayOfNulls<MediaMetadataCompat>(size)
        5 -> arrayOfNulls<RatingCompat>(size)
        6 -> arrayOfNulls<DrmInitData>(size)
        7 -> arrayOfNulls<Metadata>(size)
        8 -> arrayOfNulls<StreamKey>(size)
        9 -> arrayOfNulls<HlsTrackMetadataEntry>(size)
        10 -> arrayOfNulls<NavBackStackEntryState>(size)
        11 -> arrayOfNulls<ParcelImpl>(size)
        12 -> arrayOfNulls<RecognizerResult>(size)
        13 -> arrayOfNulls<UnderstanderResult>(size)
        14 -> arrayOfNulls<VerifierResult>(size)
        15 -> arrayOfNulls<WakeuperResult>(size)
        16 -> arrayOfNulls<ResultReceiver>(size)
        17 -> arrayOfNulls<ActivityResult>(size)
        18 -> arrayOfNulls<IntentSenderRequest>(size)
        19 -> arrayOfNulls<MdtaMetadataEntry>(size)
        20 -> arrayOfNulls<Mp4LocationData>(size)
        21 -> arrayOfNulls<Mp4OrientationData>(size)
        22 -> arrayOfNulls<Mp4TimestampData>(size)
        23 -> arrayOfNulls<XmpData>(size)
        24 -> arrayOfNulls<AppSettingsDialog>(size)
        25 -> arrayOfNulls<AspectRatio>(size)
        26 -> arrayOfNulls<LocalMedia>(size)
        27 -> arrayOfNulls<LocalMediaFolder>(size)
        28 -> arrayOfNulls<AppInfoTable>(size)
        else -> arrayOfNulls<ViewParams>(size)
    }
}
