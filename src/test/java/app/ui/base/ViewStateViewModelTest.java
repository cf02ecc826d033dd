package app.ui.base;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewStateViewModelTest {
    @Test
    public void eachChannelDeliversAValueOnce() {
        ComponentActivity owner = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ViewStateViewModel vm = new ViewStateViewModel();
        List<Object> first = new ArrayList<>();
        List<Object> late = new ArrayList<>();

        vm.getToastMessage().observe(owner, first::add);
        vm.getShowLoading().observe(owner, first::add);
        vm.getToastMessage().setValue("saved");
        vm.getShowLoading().setValue(true);
        vm.getErrorMessage().setValue("failed");
        // A late observer does not get a delivered value again, but does get one nobody took yet.
        vm.getToastMessage().observe(owner, late::add);
        vm.getErrorMessage().observe(owner, late::add);

        assertEquals(List.of("saved", true), first);
        assertEquals(List.of("failed"), late);

        // With two observers, a new value still goes to one of them only.
        vm.getToastMessage().setValue("again");
        assertEquals(List.of("saved", true, "again"), first);
        assertEquals(List.of("failed"), late);
    }
}
