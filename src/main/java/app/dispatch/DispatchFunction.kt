/*
 * Wraps a target object and an integer selector as one single-argument function, so one class can
 * stand in for several callbacks. The selector, fixed at construction, decides which call each
 * invoke makes, and both the target and the argument are cast to the types that branch needs.
 */
package app.dispatch

import android.content.Context


import com.garsavex.questionlibrary.QuestionUiSetting
import com.garsavex.questionlibrary.activity.ChatActivity
import com.garsavex.questionlibrary.activity.ReportQuestionActivity
import com.garsavex.questionlibrary.activity.ReportTypeActivity


import kotlinx.serialization.descriptors.SerialDescriptor as BuiltDescriptor

import kotlinx.serialization.descriptors.SerialDescriptor as GeneratedDescriptor



/**
 * Runs one of several one-argument calls on [target], chosen by [selector].
 */
class DispatchFunction(
	@JvmField val target: Any,
	@JvmField val selector: Int,
) : Function1<Any?, Any?> {
	/**
	 * Every branch casts on each call, so a target or argument of the wrong type throws when
	 * invoked, not when the object is built.
	 */
	override fun invoke(p1: Any?): Any? = when(selector){
		1 -> ChatActivity.applyParsedUiSetting(target as ChatActivity, p1 as QuestionUiSetting)
		2 -> ReportQuestionActivity.applyParsedUiSetting(target as ReportQuestionActivity, p1 as QuestionUiSetting)
		3 -> ReportTypeActivity.applyStaticUiSetting(target as ReportTypeActivity, p1 as QuestionUiSetting)
		// For index 0, with element name id and element serial name kotlin.Int, this returns "id:
		// kotlin.Int".
		27 -> {
			val index = p1 as Int
			val descriptor = target as BuiltDescriptor
			descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
		}
		else -> {
			val index = p1 as Int
			val descriptor = target as GeneratedDescriptor
			descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
		}
	}
}
