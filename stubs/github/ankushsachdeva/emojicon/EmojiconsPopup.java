// Stand-in for the emojicon library's EmojiconsPopup: a popup showing the given view, in which it
// fills the GridView tagged "emojicon_grid" with emoji and wires the views tagged
// "emojicon_backspace" and "emojicon_close". The view it is shown over counts as the soft keyboard:
// open while that view is shown, closed once it is not.
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

public class EmojiconsPopup extends PopupWindow {

    public interface OnSoftKeyboardOpenCloseListener {
        void onKeyboardOpen(int keyBoardHeight);

        void onKeyboardClose();
    }

    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }

    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }

    private static final int[] EMOJI = {
            0x1F600, 0x1F603, 0x1F604, 0x1F601, 0x1F606, 0x1F605, 0x1F602, 0x1F923,
            0x1F60A, 0x1F607, 0x1F642, 0x1F609, 0x1F60C, 0x1F60D, 0x1F618, 0x1F60B,
            0x1F61C, 0x1F60E, 0x1F914, 0x1F610, 0x1F644, 0x1F60F, 0x1F622, 0x1F62D,
            0x1F621, 0x1F631, 0x1F634, 0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F, 0x1F44B,
            0x1F4AA, 0x1F496, 0x1F494, 0x1F525, 0x2B50, 0x1F389, 0x1F339, 0x1F319};

    private OnSoftKeyboardOpenCloseListener keyboardListener;
    private OnEmojiconClickedListener clickedListener;
    private OnEmojiconBackspaceClickedListener backspaceListener;
    private View keyboard;
    private ViewTreeObserver observer;
    private boolean keyboardOpen;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::checkKeyboard;

    /**
     * Unlike the emojicon library, which builds its own emoji layout as the popup's content and
     * watches rootView only to detect the keyboard, this stub shows rootView itself as the popup
     * and looks up its tagged views.
     */
    public EmojiconsPopup(View rootView, Context context) {
        super(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        String[] emoji = new String[EMOJI.length];
        for (int i = 0; i < EMOJI.length; i++) {
            emoji[i] = new String(Character.toChars(EMOJI[i]));
        }
        GridView grid = rootView.findViewWithTag("emojicon_grid");
        grid.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, emoji) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setPadding(0, 0, 0, 0);
                view.setTextSize(24);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (clickedListener != null) {
                clickedListener.onEmojiconClicked(new Emojicon(emoji[position]));
            }
        });
        rootView.findViewWithTag("emojicon_backspace").setOnClickListener(v -> {
            if (backspaceListener != null) {
                backspaceListener.onEmojiconBackspaceClicked(v);
            }
        });
        rootView.findViewWithTag("emojicon_close").setOnClickListener(v -> dismiss());
    }

    /** Full width, and the soft keyboard's height once the popup has been shown over it. */
    public void setSizeForSoftKeyboard() {
        // In the emojicon library this call starts watching rootView's visible frame and reports
        // the keyboard opening and closing; this stub only sets the size once, and the watching
        // starts in showAtLocation.
        setSize(ViewGroup.LayoutParams.MATCH_PARENT,
                keyboard != null ? keyboard.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        keyboard = parent;
        keyboardOpen = false;
        observer = parent.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void dismiss() {
        if (observer != null && observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(layoutListener);
        }
        observer = null;
        super.dismiss();
    }

    public void setOnSoftKeyboardOpenCloseListener(OnSoftKeyboardOpenCloseListener listener) {
        keyboardListener = listener;
    }

    public void setOnEmojiconClickedListener(OnEmojiconClickedListener listener) {
        clickedListener = listener;
    }

    public void setOnEmojiconBackspaceClickedListener(OnEmojiconBackspaceClickedListener listener) {
        backspaceListener = listener;
    }

    private void checkKeyboard() {
        if (keyboard.isShown() == keyboardOpen) {
            return;
        }
        keyboardOpen = !keyboardOpen;
        if (keyboardListener == null) {
            return;
        }
        if (keyboardOpen) {
            keyboardListener.onKeyboardOpen(keyboard.getHeight());
        } else {
            keyboardListener.onKeyboardClose();
        }
    }
}
