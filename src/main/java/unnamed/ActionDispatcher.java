/*
 * Bundles several two-argument functions into one class and picks the behaviour with the kind
 * value fixed at construction. Kinds 0, 1 and 3 unpack coroutine-related values, and kind 2 maps
 * an animation id and progress to a float. Kinds 4 and 5 and every other kind act as fold steps
 * over elements, counting, picking or collecting Marker instances.
 */
package unnamed;

import android.os.Trace;

public final class ActionDispatcher implements BinaryFunction, ComposableLambda {
	public final int kind;
	public ActionDispatcher(int kind) {
    	this.kind = kind;
    }
	@Override
	public final Object invoke(Object p1, Object p2) {
    	switch (kind) {
    		case 0: {
    			Scope $this$coroutineScope = (Scope)p1;
    			IndexedItem $dstr$i$context = (IndexedItem)p2;
    			int i = $dstr$i$context.index;
    			Wrapper coroutineStart = new Wrapper(i);
    			return CollectionUtils.combine(Helper.create(coroutineStart, Factory.DEFAULT, $this$coroutineScope), 
    				$dstr$i$context.value
    			);
    		}
    		case 1: {
    			Scope $this$coroutineScope = (Scope)p1;
    			Wrapper $dstr$_u24__u24$i = (Wrapper)p2;
    			return $dstr$_u24__u24$i.value;
    		}
    		case 2: {
    			String id = (String)p1;
    			float progress = (Float)p2;
    			switch (id) {
    				case "fitness/wheel/wheel_start": {
    					return Float.valueOf(0.55f);
    				}
    				case "fitness/wheel/wheel_finish": {
    					// Progress below 0.6 gives 2.2: for example, 0.5 gives 2.2 and 0.6 gives
    					// 0.
    					if (progress < 0.6f)
    						return Float.valueOf(2.2f);

    					return Float.valueOf(0.0f);
    				}
    				case "fitness/wheel/wheel_idle": {
    					return Float.valueOf(2.2f);
    				}
    			}
    			// Any id not listed above yields NaN.
    			return Float.valueOf(Float.NaN);
    		}
    		case 3: {
    			Scope $this$coroutineScope = (Scope)p1;
    			return ((Holder)p2).value.read();
    		}
    		case 4: {
    			Object acc = p1;
    			Element element = (Element)p2;
    			// Non-Marker elements leave the accumulator unchanged.
    			if (!(element instanceof Marker))
    				return acc;

    			int num = 0;
    			boolean found = false;
    			if (acc instanceof Integer) {
    				num = ((Integer)acc).intValue();
    				found = true;
    			}
    			// A non-Integer accumulator counts as 1, so the first marker gives 2. Integer 3
    			// gives 4, and an accumulator of 0 returns the element itself.
    			int sum = found ? num : 1;
    			if (sum == 0)
    				return element;

    			return Integer.valueOf(sum + 1);
    		}
    		case 5: {
    			// The accumulator is ignored: the result is the element when it is a Marker, else
    			// null.
    			Marker acc = (Marker)p1;
    			Element element = (Element)p2;
    			if (!(element instanceof Marker))
    				return null;

    			return (Marker)element;
    		}
    		default: {
    			MarkerCollector collector = (MarkerCollector)p1;
    			Element element = (Element)p2;
    			if (!(element instanceof Marker))
    				return collector;

    			Marker element2 = (Marker)element;

    			ExecutionContext context = collector.context;
    			Trace.beginSection(null);
    			int count = collector.count;
    			// The value and the marker share slot count, so both arrays need room at that
    			// index or an ArrayIndexOutOfBoundsException is thrown.
    			collector.values[count] = UnitValue.INSTANCE;
    			collector.count = count + 1;
    			collector.markers[count] = element2;
    			return collector;
    		}
    	}
    }
}
