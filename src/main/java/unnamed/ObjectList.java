/*
 * Keeps elements in a growable Object array whose first size slots are live, with single and bulk
 * insert, removal and equality lookup. It implements RandomAccess but offers List behaviour only
 * through the cached asList view. Every mutator grows the array before shifting, and removals null
 * the vacated slots, so no references remain past size. Indexes are not range-checked here:
 * inserts expect 0..size and removals 0..size-1.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * 以可增长数组保存元素的列表
 */
public final class ObjectList implements RandomAccess {

    /**
     * Replaced by grow; its length is the capacity, not the element count.
     */
    public Object[] elements;
    public int size;

    /**
     * The list starts empty whatever the given array holds; that array becomes the initial
     * storage.
     */
    public ObjectList(Object[] elements) {
        this.elements = elements;
        size = 0;
    }

// 在指定索引处插入元素的方法
@SuppressWarnings("unchecked")
public final void insert(int index, Object element) {
    // Example: insert(1, x) on [a, b, c] shifts b and c right, then writes x, giving [a, x, b, c];
    // an index equal to size skips the shift and appends.
    int currentSize = size + 1;
    if (elements.length < currentSize) {
        grow(currentSize);
    }
    Object[] arr = elements;
    if (index != this.size) {
        System.arraycopy(arr, index, arr, index + 1, this.size - index);
    }
    arr[index] = element;
    this.size++;
}

    // 添加元素到列表末尾的方法
    @SuppressWarnings("unchecked")
    public final void add(Object element) {
        int requiredSize = size + 1;
        if (elements.length < requiredSize) {
            grow(requiredSize);
        }
        elements[size] = element;
        size++;
    }

// 在指定索引处插入另一个 ObjectList 的内容
@SuppressWarnings("unchecked")
public final void insertFrom(int index, ObjectList other) {
    // Elements after index move right by otherSize, then the first otherSize slots of other fill
    // the gap.
    int otherSize = other.size;
    if (otherSize == 0) {
        return; // 如果 other 为空，直接返回
    }
    int newSize = size + otherSize;
    if (elements.length < newSize) {
        grow(newSize);
    }
    Object[] arr = elements;
    if (index != size) {
        System.arraycopy(arr, index, arr, index + otherSize, size - index);
    }
    System.arraycopy(other.elements, 0, arr, index, otherSize);
    size += otherSize;
}


// 在指定索引处插入列表的方法
@SuppressWarnings("unchecked")
public final void insertList(int index, List elements) {
    if (elements.isEmpty()) {
        return;
    }
    int count = elements.size();
    int requiredSize = this.size + count;
    if (this.elements.length < requiredSize) {
        grow(requiredSize);
    }
    Object[] arr = this.elements;
    if (index != this.size) {
        System.arraycopy(arr, index, arr, index + count, this.size - index);
    }
    int listSize = elements.size();
    for (int i = 0; i < listSize; i++) {
        arr[index + i] = elements.get(i);
    }
    this.size += count;
}

    // 在指定索引处插入集合的方法
@SuppressWarnings("unchecked")
public final boolean insertCollection(int index, Collection elements) {
    // Returns false only for an empty collection, and true after any insertion.
    if (elements.isEmpty()) {
        return false;
    }
    int count = elements.size();
    int requiredSize = this.size + count;
    if (this.elements.length < requiredSize) {
        grow(requiredSize);
    }
    Object[] arr = this.elements;
    if (index != this.size) {
        System.arraycopy(arr, index, arr, index + count, this.size - index);
    }
    int i = 0;
    for (Object element : elements) {
        // Guards the running offset against int overflow before it is used as an index.
        if (i < 0) BoundsUtils.throwIndexOverflow();
        arr[i + index] = element;
        i++;
    }
    this.size += count;
    return true;
}

    // 获取当前列表的视图
    public final List asList() {
        // Created on the first call and cached, so every call returns the same ElementList over
        // this list.
        ElementList view = this.view;
        if (view == null) {
            view = new ElementList(this, (byte) 1);
            this.view = view;
        }
        return view;
    }

    // 内部视图缓存
    public ElementList view;

    // 清空列表的方法
    public final void clear() {
        // Only live slots are nulled; capacity is kept.
        java.util.Arrays.fill(elements, 0, size, null); // 清空元素
        size = 0;
    }

    // 检查列表是否包含指定元素的方法
    public final boolean contains(Object element) {
        int lastIndex = size - 1;
        if (lastIndex < 0) {
            return false;
        }
        int i = 0;
        while (!Equality.areEqual(elements[i], element)) {
            if (i == lastIndex) {
                return false;
            }
            i++;
        }
        return true;
    }

    // 获取元素在列表中的索引
    public final int indexOf(Object element) {
        Object[] arr = elements;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            // Returns the first matching index, or -1, so remove deletes only the first
            // occurrence.
            if (Equality.areEqual(element, arr[i])) {
                return i;
            }
        }
        return -1;
    }

    // 从列表中移除指定元素的方法
    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    // 移除指定索引处的元素的方法
public final Object removeAt(int index) {
    @SuppressWarnings("unchecked")
    Object removedElement = elements[index];
    if (index != size - 1) {
        System.arraycopy(elements, index + 1, elements, index, size - (index + 1));
    }
    elements[--size] = null; // 将最后一个元素设为 null 以帮助垃圾收集
    return removedElement;
}


    // 移除指定范围的元素的方法
    public final void removeRange(int fromIndex, int toIndex) {
        // Removes the half-open range [fromIndex, toIndex); when toIndex <= fromIndex, nothing
        // changes.
        if (toIndex > fromIndex) {
            if (toIndex < size) {
                System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
            }

            // 清空之前有元素的部分
            int uFilled = size;
            int newSize = uFilled - (toIndex - fromIndex);
            // Example: with size 6, removeRange(1, 3) copies slots 3..5 to 1..3, newSize is 4, and
            // the loop nulls slots 4 and 5.
            if (newSize <= uFilled - 1) {
                int i = newSize;
                do {
                    elements[i] = null;
                } while (i++ != uFilled - 1);
            }
            size = newSize; // 更新大小
        }
    }

    // 增加列表容量的辅助方法
    public final void grow(int minCapacity) {
        Object[] old = elements;
        int oldLength = old.length;
        // Capacity doubles unless more is needed: length 4 needing 5 becomes 8, length 0 needing 1
        // becomes 1, and length 4 needing 20 becomes 20.
        int newCapacity = Math.max(minCapacity, oldLength * 2); // 计算新容量
        Object[] newArray = new Object[newCapacity];
        System.arraycopy(old, 0, newArray, 0, oldLength); // 复制旧元素
        elements = newArray; // 更新数组
    }
}
