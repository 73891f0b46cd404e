package com.jaltatia.upgradewizard.gui;

import static org.junit.jupiter.api.Assertions.fail;

import com.jaltatia.upgradewizard.base.GUIManager;
import com.jaltatia.upgradewizard.base.UpgradeWizard;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the wizard as the HC does, in a fresh folder, and finds its open page.
 */
abstract class WizardTestBase {
    @TempDir
    Path root;
    String tmp;
    String work;

    /** Runs UpgradeWizard.main with the mode and fresh temp and work folders, returns its GUIManager. */
    GUIManager start(String mode) {
        tmp = root.resolve("tmp").toString();
        work = root.resolve("work").toString();
        new File(tmp).mkdir();
        new File(work).mkdir();
        UpgradeWizard.main(new String[] {mode, tmp, work});
        return page().gui;
    }

    /** The page on screen: the only BaseFrame not yet disposed. */
    static BaseFrame page() {
        for (Frame f : Frame.getFrames())
            if (f.isDisplayable() && f instanceof BaseFrame) return (BaseFrame) f;
        return null;
    }

    static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    /** Presses Next or Prev as the buttons do, and returns the page it leads to. */
    static BaseFrame next() throws Exception {
        onEdt(() -> page().GoNext());
        return page();
    }

    static BaseFrame prev() throws Exception {
        onEdt(() -> page().GoPrev());
        return page();
    }

    /** Every component of the given type on the page, in the order the page added them. */
    static <T extends Component> List<T> all(Container c, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) found.add(type.cast(child));
            if (child instanceof Container) found.addAll(all((Container) child, type));
        }
        return found;
    }

    /** Ticks every box and fills every editable field with the page name and its number. */
    static void fill(BaseFrame p) throws Exception {
        onEdt(() -> {
            for (JCheckBox box : all(p, JCheckBox.class)) box.setSelected(true);
            int i = 0;
            for (JTextField field : all(p, JTextField.class))
                if (field.isEditable()) field.setText(p.getClass().getSimpleName() + i++);
        });
    }

    /** Walks on to the named page. */
    static BaseFrame walkTo(String name) throws Exception {
        while (!page().getClass().getSimpleName().equals(name)) {
            fill(page());
            next();
        }
        return page();
    }

    static void waitFor(java.util.function.BooleanSupplier done, String what) throws Exception {
        for (int i = 0; i < 200; i++) {
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("timed out waiting for " + what);
    }

    @AfterEach
    void closeWizard() throws Exception {
        BaseFrame p = page();
        if (p != null) p.gui.CleanUp();
        onEdt(() -> {
            for (Frame f : Frame.getFrames()) f.dispose();
        });
    }
}
