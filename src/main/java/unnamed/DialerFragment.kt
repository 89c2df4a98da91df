/*
 * A phone keypad screen: onCreateView inflates the layout, then onViewCreated finds the number
 * field and routes every key to this fragment's click and long-click handlers. onActivityCreated
 * then fills the field from the "number" argument that newInstance stores. Digit, star and hash
 * keys splice text in at the cursor or over the selection, and delete removes the character before
 * the cursor or the selected text. Long presses clear the field or insert a plus. The call key
 * checks for a non-empty number and then for permissions before it starts an ACTION_CALL intent.
 * phoneNumberView is lateinit, so every handler relies on onViewCreated having run first.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import messenger.messenger.videocall.messenger.R

class DialerFragment :
    BasePresenterFragment<DialerPresenter>(),
    DialerView,
    View.OnClickListener,
    View.OnLongClickListener {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var phoneNumberView: AppCompatEditText
    /**
     * Looked up in the host activity's layout, not this fragment's, so it stays null when there is
     * no activity or no such view.
     */
    private var adContainer : View? = null
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()
    
    companion object {

        @JvmStatic
        fun newInstance(number: String): DialerFragment {
            val fragment = DialerFragment()
            val args = Bundle()
            args.putString("number", number)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Selection indexes can be -1 when there is no selection, so they are clamped to 0 and ordered
     * with min/max. For example, with the cursor at 3 in "123456" (start = end = 3), inserting "5"
     * gives "1235456"; with 1..4 selected, the selection is replaced.
     */
    private fun insertText (text: String) {
        var selectionStart = phoneNumberView.selectionStart
        selectionStart = Math.max(selectionStart, 0)
        var selectionEnd = phoneNumberView.selectionEnd
        selectionEnd = Math.max(selectionEnd, 0)
        phoneNumberView.text?.replace(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd), text, 0, text.length)
    }
    
    /**
     * With the cursor at 3 (start = end = 3), the range is max(min(3, 2), 0) = 2 to 3, so the
     * character before the cursor goes. With 1..4 selected, 1 to 4 is removed. With both at 0,
     * nothing is removed.
     */
    private fun deleteDigit() {
        var selectionStart = phoneNumberView.selectionStart
        selectionStart = Math.max(selectionStart, 0)
        var selectionEnd = phoneNumberView.selectionEnd
        selectionEnd = Math.max(selectionEnd, 0)
        if (selectionStart > 0 || selectionEnd > 0) {
            phoneNumberView.text?.replace(Math.max(Math.min(selectionStart, selectionEnd - 1), 0), Math.max(selectionStart, selectionEnd), "", 0, 0)
        }
    }

    /**
     * Must run after phoneNumberView is assigned, because it changes that field's soft-input
     * setting.
     */
    private fun bindButtons(view: View) {
        // when editing the text field, do not show the default soft keyboard
        phoneNumberView.showSoftInputOnFocus = false
        // make the link to the ad container
        adContainer = activity?.findViewById(R.id.ad_container)
        // accessing the clickable views
        val delBt = view.findViewById<View>(R.id.btnDel)
        val oneBt = view.findViewById<View>(R.id.btnOne)
        val twoBt = view.findViewById<View>(R.id.btnTwo)
        val threeBt = view.findViewById<View>(R.id.btnThree)
        val fourBt = view.findViewById<View>(R.id.btnFour)
        val fiveBt = view.findViewById<View>(R.id.btnFive)
        val sixBt = view.findViewById<View>(R.id.btnSix)
        val sevenBt = view.findViewById<View>(R.id.btnSeven)
        val eightBt = view.findViewById<View>(R.id.btnEight)
        val nineBt = view.findViewById<View>(R.id.btnNine)
        val zeroBt = view.findViewById<View>(R.id.btnZero)
        val astBt = view.findViewById<View>(R.id.btnAsterisk)
        val hasBt = view.findViewById<View>(R.id.btnHash)
        val callBt = view.findViewById<View>(R.id.btnCall)
        val backBt = view.findViewById<View>(R.id.btnBack)
        // setting onclicklisteners
        delBt.setOnClickListener(this)
        // Delete and zero are the only keys that also take long presses: delete clears the field
        // and zero inserts "+".
        delBt.setOnLongClickListener(this)
        oneBt.setOnClickListener(this)
        twoBt.setOnClickListener(this)
        threeBt.setOnClickListener(this)
        fourBt.setOnClickListener(this)
        fiveBt.setOnClickListener(this)
        sixBt.setOnClickListener(this)
        sevenBt.setOnClickListener(this)
        eightBt.setOnClickListener(this)
        nineBt.setOnClickListener(this)
        zeroBt.setOnClickListener(this)
        zeroBt.setOnLongClickListener(this)
        astBt.setOnClickListener(this)
        hasBt.setOnClickListener(this)
        callBt.setOnClickListener(this)
        backBt.setOnClickListener(this)
    }

    /**
     * Clears the view cache.
     */
    fun clearViewCache() {
        viewCache!!.clear()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bundle = arguments
        // If there are no arguments or no "number" key, the field is set to an empty string.
        phoneNumberView.setText(if ((bundle == null)) "" else bundle!!.getString("number", ""))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnAsterisk -> insertText("*")
            R.id.btnBack -> {
                // The visibility change is queued on the container's message queue, and finish()
                // runs right after it.
                adContainer?.post { adContainer?.visibility = View.VISIBLE }
                finish()
            }
            R.id.btnCall -> {
                // making the call here
                val phoneNumber = phoneNumberView.text?.toString()
                // The empty check comes first, so an empty field only shows a message and never
                // triggers a permission request.
                if ((phoneNumber == null) || phoneNumber.isEmpty()) {
                    showSnackBar("Please enter a phone number to call")
                } else if (!hasAllPermissions()) {
                    requestMissingPermissions()
                } else {
                    try {
                        // Only a final "#" is encoded. For example, "*123#" becomes "tel:*123%23".
                        if (phoneNumber.subSequence(phoneNumber.length - 1, phoneNumber.length).equals("#")) {
                            // there is a hash sign at the end of the string, lets encode it
                            var realPhone = phoneNumber.substring(0, phoneNumber.length - 1)
                            realPhone += Uri.encode("#")
                            val call = Intent(Intent.ACTION_CALL)
                            call.data = Uri.parse("tel:" + realPhone)
                            startActivity(call)
                        } else {
                            val call = Intent(Intent.ACTION_CALL)
                            call.data = Uri.parse("tel:" + phoneNumber)
                            startActivity(call)
                        }
                    } catch (ignored: Exception) {
                        showToast("Sorry! You have to use your phone's dialer.")
                    }
                }
            }
            R.id.btnDel -> deleteDigit()
            R.id.btnEight -> insertText("8")
            R.id.btnFive -> insertText("5")
            R.id.btnFour -> insertText("4")
            R.id.btnHash -> insertText("#")
            R.id.btnNine -> insertText("9")
            R.id.btnOne -> insertText("1")
            R.id.btnSeven -> insertText("7")
            R.id.btnSix -> insertText("6")
            R.id.btnThree -> insertText("3")
            R.id.btnTwo -> insertText("2")
            R.id.btnZero -> insertText("0")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so the fragment manager attaches the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_dialer, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Returning true marks the long press as consumed, so no click follows it; other ids also
     * return true.
     */
    override fun onLongClick(v: View): Boolean {
        when (v.id) {
            R.id.btnDel -> {
                phoneNumberView.setText("")
            }
            R.id.btnZero -> {
                insertText("+")
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phoneNumberView = view.findViewById(R.id.edtPhoneNumber)
        bindButtons(view)
    }
}
