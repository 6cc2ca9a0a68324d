/*
 * Implements one ValueTransform whose behaviour depends on the kind byte fixed at construction.
 * Each branch casts the captured target to the type it needs and reads the same captured time.
 * Kind 0 posts a read action to a LAN discovery object. Kinds 1 and 3 act as predicates that
 * return a Boolean, and any other kind fills a DrawTarget with a clamped value. Kind 2 runs one
 * received LanMessage through a ConnectionDriver: a seat packet in the idle state makes the driver
 * ready and sends a capability probe with a fresh session id, and later capability replies must
 * echo that id before their 63-byte identity block is parsed, checked against the previous
 * identity and published.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class ActionHandler2 implements ValueTransform {
   /**
    * Selects the branch in handle: 0, 1, 2 and 3 have their own cases, and every other value falls
    * to the drawing case.
    */
   public final byte kind;
   /**
    * Timestamp shared by every branch: passed into the ReadDataAction for kind 0, the recency
    * reference for kind 1, lastSeen, startedAt and the 2000 ms window for kind 2, the expiry
    * reference for kind 3, and passed to the fill for the default kind. A different timestamp
    * therefore needs a new instance.
    */
   public final long time;
   /**
    * Receiver of the branch, cast per kind to NovaLanDiscovery, StateHolder2, ConnectionDriver,
    * Set or ValueHolder2; a target that does not match the kind throws ClassCastException.
    */
   public final Object target;

   /**
    * Takes its arguments in the order time, target, kind; the other constructor takes target
    * before time, and both set the same three fields.
    */
   public ActionHandler2(long time, Object target, byte kind) {
      this.kind = kind;
      this.time = time;
      this.target = target;
   }

   @Override
   public final Object handle(Object input) {
      byte kind = this.kind;
      // Default answer for the predicate kinds: kind 1 and kind 3 report true unless a rule below
      // clears it.
      boolean result = true;
      UnitResult unit = UnitResult.INSTANCE;
      long time = this.time;
      Object target = this.target;
      switch (kind) {
         case 0: {
            NovaLanDiscovery discovery = (NovaLanDiscovery) target;
            String info = (String) input;
            // Dereferences the input so that a null string fails here with NullPointerException
            // before anything is posted.
            info.getClass();
            // Hands the string to the discovery object, wrapped with the captured time and the
            // discovery itself.
            discovery.post(new ReadDataAction(time, discovery, info));
            return unit;
         }
         case 1: {
            StateHolder2 holder = (StateHolder2) target;
            TrackedItem item = (TrackedItem) input;
            item.getClass();
            // The item gives true only when it is not pending and StateHolder2.isRecent reports
            // false for the captured time; either condition alone makes it false.
            if (!item.pending) {
               holder.getClass();
               if (StateHolder2.isRecent(item, time)) {
                  result = false;
               }
            } else {
               result = false;
            }

            return result;
         }
         case 2: {
            ConnectionDriver driver = (ConnectionDriver) target;
            LanMessage message = (LanMessage) input;
            message.getClass();
            // A driver in a TerminalState drops every packet, and lastSeen is not updated either.
            if (!(driver.state instanceof TerminalState)) {
               ConnectCallback callback = driver.callback;
               // Every packet that gets past the terminal check counts as activity, even one whose
               // body is rejected later.
               driver.lastSeen = time;
               PacketType packetType = message.kind;
               byte[] body = message.payload;
               // Branches on the enum ordinal, so reordering the PacketType constants changes
               // which branch a type takes. Ordinal 1 is session start, 2 revision status, 4 and 5
               // are forwarded, 6 is error, 7 is ping, 9 is seat change, 10 is room status, and 14
               // and 15 are capability replies. Ordinals 0, 3, 8, 11 to 13 and anything above 15
               // are dropped.
               int ordinal = packetType.ordinal();
               ResetEvent resetEvent = ResetEvent.INSTANCE;
               EmptySeat emptySeat = EmptySeat.INSTANCE;
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     if (ordinal != 4 && ordinal != 5) {
                        if (ordinal != 6) {
                           if (ordinal != 7) {
                              if (ordinal != 9) {
                                 if (ordinal != 10) {
                                    // Capability reply. It is handled only while the driver is a
                                    // ReadySource and a probe session id exists; otherwise the
                                    // packet is dropped without any status change.
                                    if (ordinal == 14 || ordinal == 15) {
                                       SourceState state = driver.state;
                                       ReadySource ready;
                                       if (state instanceof ReadySource) {
                                          ready = (ReadySource) state;
                                       } else {
                                          ready = null;
                                       }

                                       if (ready != null) {
                                          // Seat and system that the room currently reports; an
                                          // identity is published only when it matches both of
                                          // them.
                                          ContentFactory expectedSeat = ready.seat;
                                          Integer expectedSystem = ready.status.system;
                                          UUID sessionId = driver.sessionId;
                                          if (sessionId != null) {
                                             // The extended reply carries a 4-byte flag word at
                                             // offset 18. Its identity block therefore starts at
                                             // 22 instead of 18, and the body is 85 bytes instead
                                             // of 81.
                                             boolean extended = packetType == PacketType.CAPABILITY_SELECTION;
                                             int expectedLength = extended ? 85 : 81;
                                             InvalidStatus invalid = InvalidStatus.INSTANCE;
                                             if (body.length != expectedLength) {
                                                driver.setStatus(invalid);
                                             } else if (body.length >= 2 && body[0] == 0 && body[1] == 1) {
                                                UUID echoedId = ComposeUtils.uuidFromBytes(body);
                                                if (echoedId == null) {
                                                   driver.setStatus(invalid);
                                                } else if (echoedId.equals(sessionId)) {
                                                   int flags;
                                                   if (extended) {
                                                      // Reads bytes 18 to 21 as a big-endian int. Only bit
                                                      // 0 may be set, so 0 and 1 pass, while for example 2
                                                      // or 3 mark the driver invalid.
                                                      flags = ByteBuffer.wrap(body, 18, 4).getInt();
                                                      if ((flags & ~1) != 0) {
                                                         driver.setStatus(invalid);
                                                         return unit;
                                                      }

                                                      // Once a revision has been accepted, the flag word
                                                      // is fixed: a later extended reply with different
                                                      // flags is invalid.
                                                      Integer revision = driver.revision;
                                                      if (revision != null && flags != revision.intValue()) {
                                                         driver.setStatus(invalid);
                                                         return unit;
                                                      }

                                                      // Before any revision is accepted, an extended reply
                                                      // must arrive within 2000 ms of the probe. For
                                                      // example, a probe at 10000 and a reply at 12000
                                                      // differ by 2000, so the reply is ignored; a reply
                                                      // at 11999 is processed.
                                                      if (driver.revision == null) {
                                                         Number startedAt = driver.startedAt;
                                                         if (startedAt == null) {
                                                            Logger.log("Required value was null.");
                                                            return null;
                                                         }

                                                         if (time - startedAt.longValue() >= 2000L) {
                                                            return unit;
                                                         }
                                                      }
                                                   } else {
                                                      // A plain reply has no flags and is usable only
                                                      // after an extended reply has set the revision; that
                                                      // revision is then reused as the flags.
                                                      Integer revision = driver.revision;
                                                      if (revision == null) {
                                                         return unit;
                                                      }

                                                      flags = revision;
                                                   }

                                                   // The start offset skips the header, plus the flag
                                                   // word when the reply is extended; 85 − 22 and 81 −
                                                   // 18 both equal 63, the only length the parser
                                                   // accepts.
                                                   byte[] identityBytes = ArrayUtils.pad(extended ? 22 : 18, body.length, body);
                                                   LanIdentityContext identity;
                                                   // Two labelled blocks: any break to invalidIdentity
                                                   // falls through to identity = null, while break
                                                   // parsed skips that assignment and keeps the
                                                   // identity that was built.
                                                   parsed: {
                                                      invalidIdentity: {
                                                         // 63-byte block: token, revision, system, seat, marker, name mode, name bytes
                                                         if (identityBytes.length == 63) {
                                                            // Stores every byte unsigned, so 255 compares as 255
                                                            // and not as -1.
                                                            ArrayList<Integer> values = new ArrayList<>(identityBytes.length);
                                                            for (byte value : identityBytes) {
                                                               values.add(Integer.valueOf(value & 0xff));
                                                            }

                                                            ByteBuffer buffer = ByteBuffer.wrap(identityBytes);
                                                            // Bytes 0 to 15 form the token UUID and bytes 16 to
                                                            // 23 the identity revision, both read big-endian.
                                                            long mostBits = buffer.getLong();
                                                            long leastBits = buffer.getLong();
                                                            UUID token = new UUID(mostBits, leastBits);
                                                            long identityRevision = buffer.getLong();
                                                            // A zero token or a zero revision makes the block
                                                            // invalid.
                                                            if (!token.equals(new UUID(0L, 0L)) && identityRevision != 0L) {
                                                               // Byte 24 is the system: 255 means none, and any
                                                               // other value must lie in 0 to 5.
                                                               if (((Number) values.get(24)).intValue() != 255) {
                                                                  int system = ((Number) values.get(24)).intValue();
                                                                  if (system < 0 || system >= 6) {
                                                                     break invalidIdentity;
                                                                  }
                                                               }

                                                               // Bytes 27 to 29 must be exactly 255, 0, 0, and byte
                                                               // 30, the name mode, must be 0 or 1.
                                                               if (((Number) values.get(27)).intValue() == 255 && ((Number) values.get(28)).intValue() == 0 && ((Number) values.get(29)).intValue() == 0) {
                                                                  int nameMode = ((Number) values.get(30)).intValue();
                                                                  if (nameMode >= 0 && nameMode < 2) {
                                                                     ContentFactory seat;
                                                                     // Bytes 25 and 26 give the seat: 0 then 255 is the
                                                                     // empty seat, and 1 then n, with n in 0 to 7, is
                                                                     // HostSeat(n); any other pair is invalid.
                                                                     if (((Number) values.get(25)).intValue() == 0 && ((Number) values.get(26)).intValue() == 255) {
                                                                        seat = emptySeat;
                                                                     } else {
                                                                        if (((Number) values.get(25)).intValue() != 1) {
                                                                           break invalidIdentity;
                                                                        }

                                                                        int seatIndex = ((Number) values.get(26)).intValue();
                                                                        if (seatIndex < 0 || seatIndex >= 8) {
                                                                           break invalidIdentity;
                                                                        }

                                                                        seat = new HostSeat(((Number) values.get(26)).intValue());
                                                                     }

                                                                     String digest;
                                                                     // Name mode 0 requires bytes 31 to 62 to be all zero
                                                                     // and produces no digest.
                                                                     if (((Number) values.get(30)).intValue() == 0) {
                                                                        List padding = values.subList(31, 63);
                                                                        if (!padding.isEmpty()) {
                                                                           Iterator iterator = padding.iterator();
                                                                           while (iterator.hasNext()) {
                                                                              if (((Number) iterator.next()).intValue() != 0) {
                                                                                 break invalidIdentity;
                                                                              }
                                                                           }
                                                                        }

                                                                        digest = null;
                                                                     } else {
                                                                        // Name mode 1 is valid only when the flags have bit
                                                                        // 0 set and a system is present; the 32 name bytes
                                                                        // are then joined into the digest string.
                                                                        if ((flags & 1) == 0 || ((Number) values.get(24)).intValue() == 255) {
                                                                           break invalidIdentity;
                                                                        }

                                                                        digest = CollectionUtils.joinToString(values.subList(31, 63), "", null, null, new PathIconFactory((byte) 2), 30);
                                                                     }

                                                                     Object systemEntry = values.get(24);
                                                                     // Turns the 255 marker back into a null system;
                                                                     // every other value keeps its boxed Integer.
                                                                     Integer identitySystem = (Integer) (((Number) systemEntry).intValue() == 255 ? null : systemEntry);
                                                                     identity = new LanIdentityContext(token, identityRevision, identitySystem, seat, digest);
                                                                     break parsed;
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }

                                                      identity = null;
                                                   }

                                                   if (identity == null) {
                                                      driver.setStatus(invalid);
                                                   } else {
                                                      long identityRevision = identity.revision;
                                                      ContentFactory seat = identity.seat;
                                                      Integer system = identity.system;
                                                      LanIdentityContext previous = driver.previous;
                                                      // Revisions are compared as unsigned 64-bit values,
                                                      // and an older one is ignored. For example, with a
                                                      // previous revision of 5, a new revision of -1
                                                      // counts as newer because -1 is the largest unsigned
                                                      // value.
                                                      if (previous != null) {
                                                         long previousRevision = previous.revision;
                                                         if (Long.compareUnsigned(identityRevision, previousRevision) < 0) {
                                                            return unit;
                                                         }

                                                         // A repeat of the same revision must be identical to
                                                         // the previous identity. If it still matches the
                                                         // room's system and seat, it is published again
                                                         // without changing the stored state.
                                                         if (identityRevision == previousRevision) {
                                                            if (!identity.equals(previous)) {
                                                               driver.setStatus(invalid);
                                                               return unit;
                                                            }

                                                            if (Equality.equal(system, expectedSystem) && Equality.equal(seat, expectedSeat)) {
                                                               driver.publish(identity);
                                                            }

                                                            return unit;
                                                         }

                                                         // Under the same token, a newer revision may not
                                                         // change the system or the seat, and once a digest
                                                         // has been seen it may not change. An identity with
                                                         // a new token skips these checks.
                                                         if (identity.token.equals(previous.token)) {
                                                            if (!Equality.equal(system, previous.system) || !Equality.equal(seat, previous.seat)) {
                                                               driver.setStatus(invalid);
                                                               return unit;
                                                            }

                                                            String previousDigest = previous.digest;
                                                            if (previousDigest != null && !Equality.equal(identity.digest, previousDigest)) {
                                                               driver.setStatus(invalid);
                                                               return unit;
                                                            }
                                                         }
                                                      }

                                                      // Only an identity that matches the room's current
                                                      // system and seat is stored: the flags become the
                                                      // fixed revision, and the identity becomes the
                                                      // comparison base for later replies.
                                                      if (Equality.equal(system, expectedSystem) && Equality.equal(seat, expectedSeat)) {
                                                         driver.revision = flags;
                                                         driver.previous = identity;
                                                         driver.publish(identity);
                                                      } else {
                                                         driver.setStatus(invalid);
                                                      }
                                                   }
                                                }
                                             } else if (driver.revision != null) {
                                                driver.setStatus(invalid);
                                             }
                                          }
                                       }
                                    }
                                 } else {
                                    // Room status update, handled only while the driver is a
                                    // ReadySource; a body shorter than 3 bytes is ignored.
                                    SourceState state = driver.state;
                                    ReadySource ready;
                                    if (state instanceof ReadySource) {
                                       ready = (ReadySource) state;
                                    } else {
                                       ready = null;
                                    }

                                    if (ready != null) {
                                       body.getClass();
                                       RoomStatus roomStatus;
                                       if (body.length < 3) {
                                          roomStatus = null;
                                       } else {
                                          // Byte 0 says whether byte 1 holds a system, which is
                                          // read signed; bytes 2 to 4 are read unsigned, and bytes
                                          // 3 and 4 default to 0 when absent. For example, a body
                                          // of 1, 2, 7 gives system 2, then 7, 0 and 0.
                                          Integer system = body[0] == 0 ? null : Integer.valueOf(body[1]);
                                          int thirdValue = body[2] & 0xff;
                                          Byte fourth = ArrayUtils.byteAt(body, 3);
                                          int fourthValue = fourth != null ? fourth.byteValue() & 0xff : 0;
                                          Byte fifth = ArrayUtils.byteAt(body, 4);
                                          int fifthValue = fifth != null ? fifth.byteValue() & 0xff : 0;
                                          roomStatus = new RoomStatus(system, thirdValue, fourthValue, fifthValue);
                                       }

                                       if (roomStatus != null) {
                                          // Clears the pending value and any published identity
                                          // and emits an RttEvent, then moves to a ReadySource
                                          // built with a null seat, the new status and 1.
                                          driver.pending = null;
                                          driver.publish((LanIdentityContext) null);
                                          callback.accept(RttEvent.INSTANCE);
                                          driver.setState(ReadySource.with(ready, (ContentFactory) null, roomStatus, 1));
                                       }
                                    }
                                 }
                              } else {
                                 // Seat change, handled only while the driver is a ReadySource.
                                 // Body byte 0 is 0 for the empty seat, or 1 with the seat index
                                 // in byte 1; any other value, or a body under 2 bytes, is
                                 // ignored.
                                 SourceState state = driver.state;
                                 ReadySource ready;
                                 if (state instanceof ReadySource) {
                                    ready = (ReadySource) state;
                                 } else {
                                    ready = null;
                                 }

                                 if (ready != null) {
                                    body.getClass();
                                    ContentFactory seat;
                                    if (body.length >= 2) {
                                       byte seatKind = body[0];
                                       if (seatKind == 0) {
                                          seat = emptySeat;
                                       } else if (seatKind == 1) {
                                          seat = new HostSeat(body[1] & 0xff);
                                       } else {
                                          seat = null;
                                       }
                                    } else {
                                       seat = null;
                                    }

                                    if (seat != null) {
                                       driver.pending = null;
                                       driver.setState(ReadySource.with(ready, seat, (RoomStatus) null, 2));
                                       callback.accept(resetEvent);
                                    }
                                 }
                              }
                           } else {
                              // Ping: bytes 0 to 7 are a long timestamp and bytes 8 to 9 an
                              // unsigned RTT. For example, 0x01 0x2C in bytes 8 and 9 gives 300
                              // and raises RttChangedEvent(300); a value of 0, or a body under 10
                              // bytes, raises nothing.
                              body.getClass();
                              TimestampPayload payload;
                              if (body.length < 10) {
                                 payload = null;
                              } else {
                                 ByteBuffer buffer = ByteBuffer.wrap(body);
                                 long sentAt = buffer.getLong();
                                 int rttValue = buffer.getShort() & 0xffff;
                                 payload = new TimestampPayload(sentAt, rttValue);
                              }

                              Integer rtt;
                              if (payload != null) {
                                 rtt = payload.rtt;
                              } else {
                                 rtt = null;
                              }

                              if (rtt != null && rtt.intValue() > 0) {
                                 int rttMillis = rtt;
                                 callback.accept(new RttChangedEvent(rttMillis));
                              }

                              // The body is echoed back unchanged as PONG whether or not it
                              // parsed.
                              driver.send(PacketType.PONG, body);
                           }
                        } else {
                           driver.setStatus(ErrorState.INSTANCE);
                        }
                     } else if (driver.state instanceof ReadySource) {
                        // Packets with ordinal 4 or 5 are forwarded whole to the callback, but
                        // only while the driver is a ReadySource.
                        callback.accept(new PacketEvent(packetType, body));
                     }
                  } else {
                     body.getClass();
                     Byte first;
                     if (body.length == 0) {
                        first = null;
                     } else {
                        first = body[0];
                     }

                     // The first byte, read unsigned, becomes the revision status code; an empty
                     // body gives a null code.
                     Integer code = first != null ? Integer.valueOf(first.byteValue() & 0xff) : null;
                     driver.setStatus(new RevisionStatus(code));
                  }
               } else if (driver.state.equals(SourceState.IDLE)) {
                  // Session start, accepted only in the IDLE state; the seat uses the same
                  // two-byte encoding as the seat-change packet.
                  body.getClass();
                  ContentFactory seat;
                  if (body.length >= 2) {
                     byte seatKind = body[0];
                     if (seatKind == 0) {
                        seat = emptySeat;
                     } else if (seatKind == 1) {
                        seat = new HostSeat(body[1] & 0xff);
                     } else {
                        seat = null;
                     }
                  } else {
                     seat = null;
                  }

                  if (seat != null) {
                     // Room status follows the two seat bytes. A missing or short status falls
                     // back to RoomStatus(null, 0, 0, 0), so the driver still becomes ready.
                     byte[] statusBytes = ArrayUtils.pad(2, body.length, body);
                     RoomStatus parsedStatus;
                     if (statusBytes.length < 3) {
                        parsedStatus = null;
                     } else {
                        Integer system = statusBytes[0] == 0 ? null : Integer.valueOf(statusBytes[1]);
                        int thirdValue = statusBytes[2] & 0xff;
                        Byte fourth = ArrayUtils.byteAt(statusBytes, 3);
                        int fourthValue = fourth != null ? fourth.byteValue() & 0xff : 0;
                        Byte fifth = ArrayUtils.byteAt(statusBytes, 4);
                        int fifthValue = fifth != null ? fifth.byteValue() & 0xff : 0;
                        parsedStatus = new RoomStatus(system, thirdValue, fourthValue, fifthValue);
                     }

                     RoomStatus roomStatus = parsedStatus == null ? new RoomStatus(null, 0, 0, 0) : parsedStatus;
                     driver.pending = null;
                     driver.setState(new ReadySource(seat, roomStatus));
                     callback.accept(resetEvent);
                     // Each entry into the ready state gets a fresh session id and start time;
                     // capability replies are matched against this id and timed from startedAt.
                     driver.sessionId = UUID.randomUUID();
                     driver.startedAt = time;
                     UUID sessionId = driver.sessionId;
                     if (sessionId != null) {
                        // Probe layout, big-endian: short 1, the 16 session-id bytes, then int 1,
                        // giving 2 + 16 + 4 = 22 bytes.
                        ByteBuffer buffer = ByteBuffer.allocate(22);
                        buffer.putShort((short) 1);
                        buffer.putLong(sessionId.getMostSignificantBits());
                        buffer.putLong(sessionId.getLeastSignificantBits());
                        buffer.putInt(1);
                        byte[] probe = buffer.array();
                        probe.getClass();
                        driver.send(PacketType.CAPABILITY_PROBE, probe);
                     } else {
                        Logger.log("Required value was null.");
                        unit = null;
                     }
                  }
               }
            }

            return unit;
         }
         case 3: {
            Set names = (Set) target;
            DnsRecord record = (DnsRecord) input;
            record.getClass();
            boolean keep;
            // Returns false only for a record that has not expired and is either not type 16 or
            // not named in the set. For example, an expired record gives true, and so does an
            // unexpired type-16 record whose name is in the set.
            if (record.expiresAt > time && (record.type != 16 || !names.contains(record.name))) {
               keep = false;
            } else {
               keep = result;
            }

            return keep;
         }
         default: {
            ValueHolder2 holder = (ValueHolder2) target;
            DrawTarget drawTarget = (DrawTarget) input;
            // Clamps the holder's number to 0 to 1, so for example 1.4 becomes 1.0, before passing
            // it to the fill together with the captured time.
            float value = MathUtils.clamp(((Number) holder.getValue()).floatValue(), 0.0F, 1.0F);
            DrawTarget.fill(drawTarget, this.time, 0L, value, 118);
            return unit;
         }
      }
   }

   /**
    * Sets the same three fields as the other constructor, but takes target before time.
    */
   public ActionHandler2(Object target, long time, byte kind) {
      this.kind = kind;
      this.target = target;
      this.time = time;
   }
}
