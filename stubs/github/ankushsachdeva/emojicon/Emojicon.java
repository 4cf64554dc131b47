// Stand-in for the emojicon library's Emojicon: one emoji, held as the text it commits.
package github.ankushsachdeva.emojicon;

public class Emojicon {

    private final String emoji;

    public Emojicon(String emoji) {
        this.emoji = emoji;
    }

    public String getEmoji() {
        return emoji;
    }
}
