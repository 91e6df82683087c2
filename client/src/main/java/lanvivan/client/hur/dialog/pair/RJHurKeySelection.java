package lanvivan.client.hur.dialog.pair;

import lanvivan.client.com.RJComKeySelection;

/**
 Select emphasized items by usr-input-key
*/
public class RJHurKeySelection extends RJComKeySelection {

    //-----[int]-----

    private int width = 2;

    /**
     Constructer
     @param width  search data size
    */
    public RJHurKeySelection(int width){
        this.width = width;
    }

    //-----[Method]-----

    //---------------------------------------------------------------------
    // update search string
    /**
     set key
     @param key input key
    */
    public void updateSearchString(char key){
        String search = getSearchString();
        String zeros = "000000";

        // The six zeros pad the text to at least seven characters, and only the last width
        // characters are kept. With width 2, typing 3, 7, 5 gives 03, 37, 75.
        search = zeros + search + key;
        setSearchString(search.substring(search.length()-width));
    }
}
