package com.solnobex.ui.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IbaseActivityTest {

    public static class ListScreen extends IbaseActivity {
        View found;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(android.R.layout.simple_list_item_1);
        }

        @Override
        public void initData() {
            found = findViewById(android.R.id.text1);
        }
    }

    @Test
    public void initDataFindsTheViewsOfTheLayoutJustSet() {
        ListScreen screen = Robolectric.buildActivity(ListScreen.class).setup().get();
        assertNotNull(screen.found);
        assertSame(screen.findViewById(android.R.id.text1), screen.found);
    }
}
