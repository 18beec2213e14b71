package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

// This class is a Set that has exponential size in terms of the size of its input,
// and holds this set in a compact form.
public final class PowerSet extends AbstractSet
{

	public final ImmutableMap elements;

	public PowerSet(Set set)
	{
		// The limit keeps size() within an int: 30 elements give 1 << 30 subsets.
		Preconditions4.checkArgument(set.size() <= 30, "Too many elements to create power set: %s > 30", set.size());
		this.elements = com.google.common.collect.e2.c(set);
	}

	@Override
	public boolean contains(Object object)
	{
		if (object instanceof Set)
		{
			Set set = (Set) object;
			// Any set made only of input elements is a subset, including the empty set.
			return elements.keySet().containsAll(set);
		}
		return false;
	}

	@Override
	public boolean equals(Object object)
	{
		if (object instanceof PowerSet)
		{
			PowerSet powerSet = (PowerSet) object;
			return elements.keySet().equals(powerSet.elements.keySet());
		}
		// Against any other set, the usual AbstractSet element-wise equality applies.
		return super.equals(object);
	}

	@Override
	public int hashCode()
	{
		// Each element is contained in half of all subsets.
		ImmutableMap map = this.elements;
		// For 3 elements this is keySet().hashCode() << 2. An empty input gives 0.
		return map.keySet().hashCode() << map.size() - 1;
	}

	@Override
	public boolean isEmpty()
	{
		// Never empty, because the empty subset is always a member.
		return false;
	}

	@Override
	public Iterator<Set<Object>> iterator()
	{
		return new PowerSetIterator(this, size(), 2);
	}

	@Override
	public int size()
	{
		return 1 << elements.size();
	}

	@Override
	public String toString()
	{
		return "powerSet(" + this.elements + ")";
	}

}
