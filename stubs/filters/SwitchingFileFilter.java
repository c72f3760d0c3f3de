// Stands in for the Facebook SDK instrument-report file filter; takes every file.
package filters;

import java.io.File;
import java.io.FilenameFilter;

public class SwitchingFileFilter implements FilenameFilter {
    public SwitchingFileFilter(int kind) {
    }

    @Override
    public boolean accept(File dir, String name) {
        return true;
    }
}
