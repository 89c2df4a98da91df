/* Stand-in for the chat UI library chatkit (com.stfalcon.chatkit), which no registry reached here
 * serves: a text field with a send button. */
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MessageInput extends LinearLayout {

    private final EditText input;
    private InputListener inputListener;

    public MessageInput(Context context, AttributeSet attrs) {
        // Chatkit's own styling attributes are not read here, unlike the real input.
        super(context, attrs);
        input = new EditText(context);
        // A plain Button with fixed text, where chatkit uses a styleable image button.
        Button send = new Button(context);
        send.setText("Send");
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Blank text is not sent; the field is cleared when the listener accepts the text.
        send.setOnClickListener(v -> {
            CharSequence text = input.getText();
            if (inputListener != null && text.toString().trim().length() > 0 && inputListener.onSubmit(text))
                input.setText("");
        });
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public interface InputListener {
        /**
         * @return true when the text was taken and the field is to be cleared
         */
        boolean onSubmit(CharSequence input);
    }
}
