/*
 * A Boolean LiveData whose getValue gives false, never null, when unset.
 */
package info.dodata.voicerecorder.model

import androidx.lifecycle.MutableLiveData

class NoNullBooleanLiveData(value: Boolean = false) : MutableLiveData<Boolean>(value) {
    override fun getValue(): Boolean = super.getValue() ?: false
}
